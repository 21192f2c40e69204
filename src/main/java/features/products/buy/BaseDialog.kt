/*
 * Injects the buy dialog through BuyProductDialogInjector; either cast fails with
 * ClassCastException on another component or subclass.
 */
package features.products.buy

import app.ui.HiltDialogFragment
import buyproduct.BuyProductDialogInjector

/** The buy dialog's base. */
abstract class BaseDialog : HiltDialogFragment() {
    override fun inject(component: Any) = (component as BuyProductDialogInjector).inject(this as BuyProductDialog)
}
