/*
 * Contract for a component that injects dependencies into a given PromoCodeFragment.
 */
package account;

import promo.code.ui.PromoCodeFragment;

public interface PromoCodeFragmentInjector {
    void inject(PromoCodeFragment fragment);
}
