/*
 * Checks PayloadProtoMessage's generated methods, that setPayload replaces the default payload,
 * and that parsing reads field 1 as a nested payload.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test

class PayloadProtoMessageTest {
    @Test
    fun generatedMethods() = assertGenerated(P.getDefaultInstance(), P.newBuilder().buildPartial(), PayloadProtoBuilder::class.java)

    @Test
    fun setPayload() {
        val m = P.newBuilder().buildPartial()
        assertSame(PayloadMessage.getDefaultInstance(), m.payload)
        val payload = PayloadMessage()
        P.setPayload(m, payload)
        assertSame(payload, m.payload)
    }

    @Test
    fun parseFromReadsThePayload() {
        // Field 1: a payload whose unknown field 1 is skipped.
        assertNotSame(PayloadMessage.getDefaultInstance(), P.parseFrom(MessageInput(byteArrayOf(10, 2, 8, 1)), ExtensionRegistry()).payload)
        // Tag 10 asks for five payload bytes that are not there, so parsing throws.
        assertThrows(InvalidMessageException::class.java) { P.parseFrom(MessageInput(byteArrayOf(10, 5)), ExtensionRegistry()) }
    }
}

private typealias P = PayloadProtoMessage
