/*
 * Lets a component supply the dependencies of an OfferWallsDialog.
 */
package offerwalls;

import offerwall.ui.OfferWallsDialog;

public interface OfferWallsDialogInjector {
    void inject(OfferWallsDialog fragment);
}
