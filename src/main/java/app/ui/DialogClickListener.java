/*
 * Click listener whose kind picks the action: 0 opens an OfferWallsDialog on the
 * ProductsFragment's activity, 1 sends DrawClicked to that fragment's view model, and any other
 * kind invokes target as an Action. The target's type must match the kind.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import functions.Action;

import offerwall.ui.OfferWallsDialog;

import uievents.ProductsEvent;

public final class DialogClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch( kind ) {
            case 0:
                Fragment fragment = (ProductsFragment) target;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                new OfferWallsDialog().show( fragment.requireActivity().getSupportFragmentManager(), null );
                break;

            case 1:
                ((ProductsFragment) target).getViewModel().onEvent( ProductsEvent.DrawClicked.INSTANCE );
                break;

            default:
                ((Action) target).invoke();
                break;
        }
    }

}
