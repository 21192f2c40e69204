/*
 * Tests InterceptorChain.proceed. It passes a value through the interceptors in list order, each
 * handing its result to the next through onComplete, and gives the final value to the callback.
 */
package app.util

import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InterceptorChainTest {
    private fun append(s: String) = Interceptor { value, next -> next.onComplete(InterceptorValue("${value.value}$s")) }

    @Test
    fun runsInterceptorsInOrderAndHandsOnTheLastValue() {
        var got: InterceptorValue? = null
        InterceptorChain().proceed(listOf(append("b"), append("c")), InterceptorValue("a")) { got = it }
        assertEquals(InterceptorValue("abc"), got)
    }

    @Test
    fun interceptorThatNeverCallsBackStopsTheChain() {
        val flag = AtomicBoolean()
        val chain = InterceptorChain()
        // The middle interceptor never calls next, so the third never runs and FlagCallback never
        // sets the flag. The same chain object still completes a second proceed.
        chain.proceed(listOf(append("b"), Interceptor { _, _ -> }, append("c")), InterceptorValue("a"), FlagCallback(chain, flag))
        assertFalse(flag.get())
        chain.proceed(listOf(append("b")), InterceptorValue("a"), FlagCallback(chain, flag))
        assertTrue(flag.get())
    }
}
