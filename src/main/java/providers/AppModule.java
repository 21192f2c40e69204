package providers;

import android.content.Context;

import modules.ApplicationContextModule;

public final class AppModule {
    private AppModule() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return module.applicationContext;
    }

    /** The Cloud Functions client of the default Firebase app. */
    public static d9.e_2 provideFunctions() {
        return d9.e_2.getInstance();
    }
}
