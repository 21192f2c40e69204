/*
 * Tests CoroutineDispatcher through QueueDispatcher. Its dispatch only queues blocks, so the test
 * decides when a resumed continuation runs. Also covers the unconfined dispatcher, lookup and
 * removal by context key, and toString.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutineDispatcherTest {
    private class QueueDispatcher : CoroutineDispatcher() {
        val queue = ArrayDeque<Runnable>()
        override fun dispatch(context: CoroutineContext, block: Runnable) { queue.add(block) }
    }

    @Test
    fun interceptedContinuationResumesThroughDispatch() {
        val dispatcher = QueueDispatcher()
        var got: Int? = null
        // resume goes through dispatch instead of running the body, so got stays null until the
        // queued block runs.
        dispatcher.interceptContinuation(Continuation<Int>(dispatcher) { got = it.getOrThrow() }).resume(1)
        assertNull(got)
        dispatcher.queue.removeFirst().run()
        assertEquals(1, got)
    }

    @Test
    fun unconfinedResumesInPlace() {
        var got: Int? = null
        // The unconfined dispatcher runs the continuation inside resume, with nothing queued.
        UnconfinedDispatcher.interceptContinuation(Continuation<Int>(UnconfinedDispatcher) { got = it.getOrThrow() }).resume(2)
        assertEquals(2, got)
    }

    @Test
    fun keysFindAndRemoveTheDispatcher() {
        val dispatcher = QueueDispatcher()
        // The dispatcher is found under its own key and under ContinuationInterceptor's key, and
        // removing it leaves the empty context.
        assertSame(dispatcher, dispatcher[CoroutineDispatcher])
        assertSame(dispatcher, dispatcher[ContinuationInterceptor])
        assertSame(EmptyCoroutineContext, dispatcher.minusKey(CoroutineDispatcher))
    }

    @Test
    fun toStringNamesClassAndAddress() {
        val d = QueueDispatcher()
        // The expected form is the simple class name, then @, then the identity hash code in hex.
        assertEquals("QueueDispatcher@" + Integer.toHexString(System.identityHashCode(d)), d.toString())
    }
}
