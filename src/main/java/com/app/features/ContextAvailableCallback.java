/*
 * Waits for the activity's context, then injects the activity through its generated component,
 * which is cast to ActivityInjector.
 */
package com.app.features;

import android.content.Context;

import activitycontext.ContextReadyListener;

public class ContextAvailableCallback implements ContextReadyListener {
    public final InjectableActivity activity;

    public ContextAvailableCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextReady(Context context) {
        // The flag is set before inject runs, so repeated context callbacks never inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
