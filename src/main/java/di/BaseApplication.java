/*
 * Holds the application component behind a manager that creates it through the supplier when first
 * requested, and injects the app in onCreate before the platform's own onCreate runs.
 */
package di;

import android.app.Application;

import com.bs.uc.MyApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import modules.ApplicationContextModule;

/**
 * Base Application class
 */
public abstract class BaseApplication extends Application
        implements GeneratedComponentManager {
    public final ApplicationComponentManager generatedComponentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // Builds the component with this application as its context; the manager
                    // decides when to call it.
                    return new ApplicationComponentImpl(new ApplicationContextModule(BaseApplication.this));
                }
            }
    );

    @Override
    public final Object generatedComponent() {
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector)generatedComponentManager.generatedComponent())
                .injectMyApp((MyApp)this);
        // Injection runs before super.onCreate; the cast to MyApp throws ClassCastException unless
        // the running application is a MyApp.
        super.onCreate();
    }
}
