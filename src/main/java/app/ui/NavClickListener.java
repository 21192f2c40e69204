/*
 * Click listener for a fragment, where kind picks the action. Kind 0 sends MoreClicked and kind 1
 * sends SubscriptionClicked to a ProductsFragment's view model. Any other kind treats target as a
 * ClosableFragment and pops its activity's back stack. The constructor accepts any Fragment, but
 * each kind's cast needs the matching subclass.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import navigation.ClosableFragment;

import uievents.ProductsEvent;

public final class NavClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NavClickListener( Fragment target, int kind ) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch( this.kind ) {
            case 0:
                ((ProductsFragment) target).getViewModel().onEvent( ProductsEvent.MoreClicked.INSTANCE );
                break;

            case 1:
                ((ProductsFragment) target).getViewModel().onEvent( ProductsEvent.SubscriptionClicked.INSTANCE );
                break;

            default:
                // Closes the fragment by popping the back stack of its activity
                Fragment fragment = (ClosableFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing.
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
                break;
        }
    }

}
