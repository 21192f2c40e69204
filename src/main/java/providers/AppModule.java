/*
 * Static providers: the application Context, taken from an ApplicationContextModule, and the
 * default Firebase app's FirebaseFunctions client. The private constructor prevents instances.
 */
package providers;

import android.content.Context;

import com.google.firebase.functions.FirebaseFunctions;

import modules.ApplicationContextModule;

public final class AppModule {
    private AppModule() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return module.applicationContext;
    }

    /** The Cloud Functions client of the default Firebase app. */
    public static FirebaseFunctions provideFunctions() {
        return FirebaseFunctions.getInstance();
    }
}
