/*
 * Tests the generated-message plumbing and the static setters of TypedKeyProtoMessage, reusing
 * assertGenerated from the versioned message test.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test

class TypedKeyProtoMessageTest {
    @Test
    fun generatedMethods() = assertGenerated(T.getDefaultInstance(), T.newBuilder().buildPartial(), TypedKeyProtoBuilder::class.java)

    @Test
    fun settersAndMappedGetters() {
        val m = T.newBuilder().buildPartial()
        assertEquals(listOf(1, 1, false), listOf(m.variant, m.outputPrefix, m.hasParams()))
        T.setVariant(m, 4); T.setOutputPrefix(m, 5); T.setKeyId(m, 9); T.setParams(m, KeyParams.getDefaultInstance())
        assertEquals(listOf(4, 5, 9, true), listOf(m.variant, m.outputPrefix, m.keyId, m.hasParams()))
        // setVariant rejects 5 with IllegalArgumentException, while setOutputPrefix accepted 5
        // above, so only the variant setter bounds this value.
        assertThrows(IllegalArgumentException::class.java) { T.setVariant(m, 5) }
    }
}

private typealias T = TypedKeyProtoMessage
