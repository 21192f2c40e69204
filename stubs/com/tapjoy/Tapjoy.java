// Stand-in for the Tapjoy SDK: connecting, the user id and placements work in memory, and the
// placements shown are recorded.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Tapjoy {
    static String userId;
    private static boolean connected;
    private static Activity activity;
    /** The names of the placements shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    private Tapjoy() {
    }

    public static void connect(Context context, String sdkKey, TJConnectListener listener) {
        // Any non-empty key connects, and the listener is called before returning, while the real
        // SDK reports the outcome only after reaching Tapjoy's servers.
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setUserID(String id, TJSetUserIDListener listener) {
        if (id == null || id.isEmpty()) {
            listener.onSetUserIDFailure("user id is empty");
            return;
        }
        userId = id;
        listener.onSetUserIDSuccess();
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    public static void onActivityStart(Activity started) {
        activity = started;
    }

    public static void onActivityStop(Activity stopped) {
        if (activity == stopped) {
            activity = null;
        }
    }
}
