// Stand-in for the Amplitude client's foreground tracking: once made, tracking is on; the
// activity callbacks themselves record nothing.
package com.amplitude.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AmplitudeCallbacks implements Application.ActivityLifecycleCallbacks {
    public AmplitudeCallbacks(AmplitudeClient client) {
        client.usingForegroundTracking = true;
    }

    /**
     * Amplitude's SDK reports entering the foreground here and leaving it on pause; this stub does
     * neither.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
