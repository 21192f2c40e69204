/*
 * Checks that the chain's second factory is the fallback, and that the info it gives for KeyParams
 * carries KeyParams's own default instance.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test

class MessageInfoFactoryChainTest {
    @Test
    fun usesTheFallbackWithoutTheDescriptorFactory() {
        val f = MessageInfoFactoryChain().factory as CompositeInfoFactory
        assertSame(MessageInfoFactoryChain.fallbackFactory, f.factories[1])
        assertSame(KeyParams.getDefaultInstance(), f.messageInfoFor(KeyParams::class.java).defaultInstance)
    }
}
