package modules;

import android.content.Context;

/** Holds the application context that app-scoped bindings are built from. */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
