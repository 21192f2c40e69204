package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import checks.StateChecks;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import viewmodels.FactoryResolver;

/**
 * Wraps the host context so that injection and inflated views both reach this fragment's
 * component.
 */
public abstract class BaseHiltFragment extends Fragment implements ComponentHolder {

    public ContextWrapper contextWrapper;

    public volatile f_2 componentManager;

    public final Object componentLock;

    public boolean injected;

    public BaseHiltFragment( int layoutId ) {
        this.i0_3 = layoutId;

        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void G(Activity activity) {
        S = true;

        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would keep its old wrapper, so this check
        // fails instead.
        StateChecks.check(wrapper == null || f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // The injected flag keeps repeated attach calls to a single injection.
        inject();
    }

    @Override
    public void H(final Context c) {
        super.H(c);

        ensureContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater N(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.N( savedInstanceState );

        // Inflated views get a wrapper tied to this fragment, so they can reach its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking; componentManager is volatile, so other threads see it fully
        // built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }

        return componentManager.h();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context c = super.m();

            contextWrapper = new ViewComponentManager.FragmentContextWrapper( c,this);
        }
    }

    public void inject() {
        if( !injected ) {
            // Set before injecting so that a second attach call skips this; the cast means only
            // ProductsFragment can use it.
            injected = true;

            ((HiltInjector) getComponent()).inject(((ProductsFragment) (this)));
        }
    }

    @Override
    public Context m() {
        // Returns null before attach; once a wrapper exists, it is returned even if the base
        // context is gone.
        if ((super.m() != null) || (contextWrapper != null)) {
            ensureContextWrapper();

            return contextWrapper;
        }

        return null;
    }

    @Override
    public e0_2.b_2 n() {
        return FactoryResolver.resolve( ((Fragment) (this)), (super.n()) );
    }

}
