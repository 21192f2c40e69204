/*
 * Injects the offer-walls dialog by casting the component to OfferWallsDialogInjector and this
 * fragment to OfferWallsDialog.
 */
package offerwall.ui

import app.ui.HiltDialogFragment
import offerwalls.OfferWallsDialogInjector

/** The offer-walls dialog's base. */
abstract class BaseFragment : HiltDialogFragment() {
    override fun inject(component: Any) = (component as OfferWallsDialogInjector).inject(this as OfferWallsDialog)
}
