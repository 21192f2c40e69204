package app.util

import androidx.appcompat.widget.a0_2
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InterceptorChainTest {
    private fun append(s: String) = Interceptor { value, next -> next.onComplete(a0_2("${value.value}$s")) }

    @Test
    fun runsInterceptorsInOrderAndHandsOnTheLastValue() {
        var got: a0_2? = null
        InterceptorChain().proceed(listOf(append("b"), append("c")), a0_2("a")) { got = it }
        assertEquals(a0_2("abc"), got)
    }

    @Test
    fun interceptorThatNeverCallsBackStopsTheChain() {
        val flag = AtomicBoolean()
        val chain = InterceptorChain()
        chain.proceed(listOf(append("b"), Interceptor { _, _ -> }, append("c")), a0_2("a"), FlagCallback(chain, flag))
        assertFalse(flag.get())
        chain.proceed(listOf(append("b")), a0_2("a"), FlagCallback(chain, flag))
        assertTrue(flag.get())
    }
}
