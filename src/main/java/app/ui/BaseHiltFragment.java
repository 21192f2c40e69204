/*
 * Fragment base that gives a subclass a lazily built Hilt fragment component and injects it on
 * first attach. Either onAttach overload wraps the host context with Hilt's fragment context
 * wrapper and then calls inject, which fetches the component and hands the fragment to
 * HiltInjector. getContext and onGetLayoutInflater return wrapped contexts, so inflated views and
 * context lookups resolve through this fragment's component. The view model factory goes through
 * FactoryResolver.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.internal.Preconditions;

import components.ComponentHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodels.FactoryResolver;

public abstract class BaseHiltFragment extends Fragment implements ComponentHolder {

    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked null check in getComponent sees a manager fully built by another
     * thread; componentLock guards creating it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    /**
     * Both onAttach overloads call inject, and a fragment can attach more than once, so this flag
     * makes injection happen only on the first call.
     */
    public boolean injected;

    public BaseHiltFragment( int layoutId ) {
        super(layoutId);

        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A re-attach is allowed only when the existing wrapper was built for this same activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();

        inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );

        // The inflater's context is wrapped with this fragment, so views inflated by it look up
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: after the first creation, calls skip the lock, and the second
        // check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method, and
            // calling it here would recurse.
            Context context = super.getContext();

            contextWrapper = FragmentComponentManager.createContextWrapper( context,this);
        }
    }

    public void inject() {
        if( !injected ) {
            // The flag is set before injecting, so a call made during injection does not inject
            // again. The component is cast to HiltInjector and this fragment to ProductsFragment.
            injected = true;

            ((HiltInjector) getComponent()).inject(((ProductsFragment) (this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no host context and no wrapper has been built;
        // once built, the wrapper is returned even if the host context is gone.
        if ((super.getContext() != null) || (contextWrapper != null)) {
            ensureContextWrapper();

            return contextWrapper;
        }

        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryResolver.resolve( this, (super.getDefaultViewModelProviderFactory()) );
    }

}
