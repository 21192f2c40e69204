package dispatch

import coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Resumes [continuation] through [dispatcher] when it needs a dispatch, else in place. */
class DispatchedContinuation<T>(
    private val dispatcher: CoroutineDispatcher,
    continuation: Continuation<T>
) : Continuation<T> {
    private var continuation: Continuation<T>? = continuation

    override val context: CoroutineContext = continuation.context

    override fun resumeWith(result: Result<T>) {
        val target = continuation!!
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { target.resumeWith(result) })
        } else {
            target.resumeWith(result)
        }
    }

    /** Drops the wrapped continuation once the coroutine is done with it. */
    fun release() {
        continuation = null
    }
}
