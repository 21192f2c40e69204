/*
 * Adapts Tapjoy's set-user-ID listener to a suspended coroutine, resuming with Unit on success or
 * throwing the failure message as an IllegalStateException.
 */
package offerwall.ui

import com.tapjoy.TJSetUserIDListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TapjoyUserIdCallback(private val continuation: Continuation<Unit>) : TJSetUserIDListener {

    /**
     * Set by the first callback; later callbacks return early, so the continuation is resumed only
     * once, since a second resume would throw.
     */
    private var resultReported: Boolean? = null

    override fun onSetUserIDSuccess() {
        if (resultReported != null) return
        resultReported = true
        continuation.resume(Unit)
    }

    override fun onSetUserIDFailure(message: String?) {
        if (resultReported != null) return
        resultReported = false
        continuation.resumeWithException(IllegalStateException(message))
    }
}
