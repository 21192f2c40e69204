/*
 * Tests protobuf's Internal helpers on generated auth messages: merging, type checks and hash
 * values.
 */
package protobuf

import app.auth.PayloadProtoMessage
import app.auth.TypedKeyProtoMessage as T
import app.auth.VersionedProtoMessage
import org.junit.Assert.*
import org.junit.Test

class InternalTest {
    @Test
    fun mergeReplacesSetFieldsInACopy() {
        val dest = T.newBuilder().buildPartial().also { T.setKeyId(it, 7); T.setVariant(it, 2) }
        val src = T.newBuilder().buildPartial().also { T.setVariant(it, 3) }
        val merged = Internal.mergeMessage(dest, src) as T
        // dest.variant is still 2, so the merge built a new message instead of changing dest.
        assertEquals(listOf(7, 3, 2), listOf(merged.keyId, merged.variant, dest.variant))
    }

    @Test
    fun mergeRejectsAnotherType() {
        assertThrows(IllegalArgumentException::class.java) { Internal.mergeMessage(VersionedProtoMessage.getDefaultInstance(), PayloadProtoMessage.getDefaultInstance()) }
    }

    @Test
    fun hashBoolean() = assertEquals(1231, Internal.hashBoolean(true))

    @Test
    fun hashLong() = assertEquals(1, Internal.hashLong(1L shl 32))
}
