package coroutines

import kotlin.coroutines.CoroutineContext

/** Bound to no thread: needs no dispatch, and runs a dispatched block right where it is. */
object UnconfinedDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        block.run()
    }
}
