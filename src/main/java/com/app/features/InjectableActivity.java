/*
 * Base activity that lazily creates a Hilt activity component manager and registers a context
 * listener in both constructors, so injection runs once the context is ready. It also wraps the
 * default ViewModel factory with the internal factory from Hilt's activity entry point.
 */
package com.app.features;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Objects;

import activitybase.BaseActivity;
import components.ComponentProvider;
import entrypoints.EntryPointLookup;
import lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addContextListener(new ContextAvailableCallback(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists, and the inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        // The superclass factory is handed on as the delegate, and the extras are null when the
        // activity has no intent.
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPointLookup.lookup(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        Objects.requireNonNull(factoryFactory);
        return factoryFactory.fromActivity(this, getIntent() != null ? getIntent().getExtras() : null, delegate);
    }

    public InjectableActivity(int layoutId) {
        super(layoutId);
        addContextListener(new ContextAvailableCallback(this));
    }
}
