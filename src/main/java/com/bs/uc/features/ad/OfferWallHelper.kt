/*
 * Sends each offer wall to its provider SDK and passes activity lifecycle events to the SDKs that
 * use them. As a lifecycle observer it relays start and stop to Tapjoy and resume and pause to
 * IronSource, while init starts Fyber with the user id.
 */
package com.bs.uc.features.ad

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bs.uc.features.ad.OfferWall.Provider
import com.ironsource.mediationsdk.IronSource
import com.tapjoy.Tapjoy
import offerwall.FyberOfferWalls
import offerwall.TapjoyOfferWalls

object OfferWallHelper : DefaultLifecycleObserver {

    /** Starts the offer walls that need the signed-in user up front. */
    fun init(activity: Activity, userId: String) = FyberOfferWalls.start(activity, userId)

    override fun onStart(owner: LifecycleOwner) {
        // The cast assumes the observed owner is an Activity; any other LifecycleOwner throws
        // ClassCastException here and in the other callbacks.
        Tapjoy.onActivityStart(owner as Activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        IronSource.onResume(owner as Activity)
    }

    override fun onPause(owner: LifecycleOwner) {
        IronSource.onPause(owner as Activity)
    }

    override fun onStop(owner: LifecycleOwner) {
        Tapjoy.onActivityStop(owner as Activity)
    }

    suspend fun showOfferWall(offerWall: OfferWall, activity: Activity) {
        when (offerWall.provider) {
            Provider.TAPJOY -> TapjoyOfferWalls.show(activity = activity, placement = offerWall.placement)
            Provider.FYBER -> FyberOfferWalls.show(activity = activity, placement = offerWall.placement)
            Provider.IRONSOURCE -> {
                // Only this branch checks availability first; when no IronSource wall is ready,
                // the caller gets an IllegalStateException instead of nothing happening.
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall()
                } else {
                    throw IllegalStateException("offerwall is not available")
                }
            }
        }
    }

}
