/*
 * Adapts a Tapjoy placement request to a suspended coroutine. The coroutine resumes with the
 * placement once its content is ready, or throws an IllegalStateException carrying the error code
 * and message when the request fails. The remaining listener events do nothing.
 */
package offerwall.ui

import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TapjoyPlacementCallback(private val continuation: Continuation<TJPlacement>) : TJPlacementListener {

    /**
     * Request success alone does not resume the continuation; the caller waits until
     * onContentReady.
     */
    override fun onRequestSuccess(placement: TJPlacement) {

    }

    override fun onContentReady(placement: TJPlacement) {
        continuation.resume(placement)
    }

    override fun onContentShow(placement: TJPlacement?) {

    }

    override fun onContentDismiss(placement: TJPlacement?) {

    }

    override fun onRequestFailure(placement: TJPlacement?, error: TJError) {
        continuation.resumeWithException(IllegalStateException("failed to get placement, code=${error.code}, msg=${error.message}"))
    }

    override fun onClick(placement: TJPlacement?) {

    }

    override fun onPurchaseRequest(
        placement: TJPlacement?,
        actionRequest: TJActionRequest?,
        productId: String?
    ) {

    }

    override fun onRewardRequest(
        placement: TJPlacement?,
        actionRequest: TJActionRequest?,
        itemId: String?,
        quantity: Int
    ) {

    }
}
