/*
 * Adapts Tapjoy's connect listener to a suspended coroutine: success resumes it with Unit, and
 * failure makes it throw IllegalStateException at the suspension point.
 */
package offerwall.ui

import com.tapjoy.TJConnectListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TapjoyConnectCallback(private val continuation: Continuation<Unit>) : TJConnectListener {
    override fun onConnectSuccess() {
        continuation.resume(Unit)
    }

    override fun onConnectFailure() {
        continuation.resumeWithException(IllegalStateException("failed to connect to tapjoy"))
    }
}
