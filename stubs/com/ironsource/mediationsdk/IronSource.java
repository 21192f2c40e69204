// Stand-in for the IronSource SDK's offer wall: after init with the offer-wall unit, a wall is
// available while the network has one to fill it with (hasOfferwall); showing it is recorded.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    /** Whether the ad network has an offer wall to fill the unit with. */
    public static boolean hasOfferwall = true;
    public static String userId;
    public static int offerwallsShown;
    private static boolean offerwallUnit;
    private static Activity resumed;

    private IronSource() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT unit : adUnits) {
            offerwallUnit |= unit == AD_UNIT.OFFERWALL;
        }
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    public static boolean isOfferwallAvailable() {
        return offerwallUnit && hasOfferwall && userId != null;
    }

    public static void showOfferwall() {
        if (isOfferwallAvailable() && resumed != null) {
            offerwallsShown++;
        }
    }
}
