/*
 * Opens third-party offer walls. TapjoyOfferWalls suspends on each SDK callback in turn: it
 * connects if needed, sets OfferWallSession.userId, requests the placement's content, then shows
 * it. FyberOfferWalls starts its SDK with a user id, then shows its wall for a placement.
 */
package offerwall

import android.app.Activity
import com.fyber.Fyber
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import kotlin.coroutines.suspendCoroutine
import offerwall.ui.TapjoyConnectCallback
import offerwall.ui.TapjoyPlacementCallback
import offerwall.ui.TapjoyUserIdCallback

/** The signed-in user the offer walls reward. */
object OfferWallSession {
    /**
     * Passed to Tapjoy as it stands, null included, each time show runs.
     */
    var userId: String? = null
}

object TapjoyOfferWalls {
    private const val SDK_KEY = "YOUR_TAPJOY_SDK_KEY"

    /** Connects once, sets the user, then requests the placement and shows it when its content is ready. */
    suspend fun show(activity: Activity, placement: String?) {
        if (!Tapjoy.isConnected()) {
            // Each suspendCoroutine resumes only when its callback calls back, so show stays
            // suspended until then.
            suspendCoroutine { Tapjoy.connect(activity.applicationContext, SDK_KEY, TapjoyConnectCallback(it)) }
        }
        suspendCoroutine { Tapjoy.setUserID(OfferWallSession.userId, TapjoyUserIdCallback(it)) }
        // checkNotNull throws IllegalStateException for a null placement, but only after the
        // connect and user-id steps have already run.
        val ready: TJPlacement = suspendCoroutine { Tapjoy.getPlacement(checkNotNull(placement), TapjoyPlacementCallback(it)).requestContent() }
        ready.showContent()
    }
}

object FyberOfferWalls {
    private const val APP_ID = "YOUR_FYBER_APP_ID"

    fun start(activity: Activity, userId: String) = Fyber.start(activity, APP_ID, userId)

    fun show(activity: Activity, placement: String?) = Fyber.showOfferWall(activity, placement)
}
