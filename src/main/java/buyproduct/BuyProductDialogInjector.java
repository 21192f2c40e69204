/*
 * Contract for a component that injects dependencies into a given BuyProductDialog.
 */
package buyproduct;

import features.products.buy.BuyProductDialog;

public interface BuyProductDialogInjector {
    void inject(BuyProductDialog fragment);
}
