// Stand-in for the Fyber SDK's offer wall: it starts with an app id and a user id, and the walls
// it shows are recorded.
package com.fyber;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class Fyber {
    private static String userId;
    /** The placements of the walls shown, in order ("" for the default one). */
    public static final List<String> shown = new ArrayList<>();

    private Fyber() {
    }

    public static void start(Activity activity, String appId, String user) {
        userId = user;
    }

    public static void showOfferWall(Activity activity, String placement) {
        if (userId == null) {
            throw new IllegalStateException("Fyber is not started");
        }
        shown.add(placement == null ? "" : placement);
    }
}
