/*
 * Checks that ThrowingCollector.handle rethrows the very exception it is given. The suspend block
 * starts with startCoroutine, and its completion continuation captures the failed Result.
 */
package flow

import errors.HandlerException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertSame
import org.junit.Test

class ThrowingCollectorTest {
    @Test
    fun rethrowsTheHandedException() {
        val exception = HandlerException("boom")
        var result: Result<Int>? = null
        suspend { ThrowingCollector<Int>().handle(exception) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        assertSame(exception, result!!.exceptionOrNull())
    }
}
