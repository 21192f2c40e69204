/*
 * Checks generated protobuf-lite message classes. assertGenerated is shared with
 * TypedKeyProtoMessageTest and walks the dynamicMethod switch; this class applies it to
 * VersionedProtoMessage and checks its version setter.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test
import protobuf.GeneratedMessageLite
import protobuf.MessageInfo

/** Default instance registered, newBuilder() result, dynamicMethod cases. */
fun assertGenerated(d: GeneratedMessageLite<*, *>, built: Any, builder: Class<*>) {
    assertSame(d, GeneratedMessageLite.getDefaultInstance(d.javaClass))
    assertTrue(built.javaClass == d.javaClass && built !== d)
    // Expected results by case: 1 gives the byte 1, 2 gives null, 3 gives a MessageInfo whose
    // default instance is d, 4 gives an instance of d's class, 5 gives a builder of the given
    // class, and 6 gives d itself.
    assertEquals(listOf(1.toByte(), null, d, d.javaClass, true, d), listOf(d.dynamicMethod(1, null, null), d.dynamicMethod(2, null, null),
        (d.dynamicMethod(3, null, null) as MessageInfo).defaultInstance, d.dynamicMethod(4, null, null).javaClass,
        builder.isInstance(d.dynamicMethod(5, null, null)), d.dynamicMethod(6, null, null)))
}

class VersionedProtoMessageTest {
    @Test
    fun generatedMethods() {
        // getSharedInstance must return the very same object as getDefaultInstance.
        assertSame(V.getDefaultInstance(), V.getSharedInstance())
        assertGenerated(V.getDefaultInstance(), V.newBuilder().buildPartial(), VersionedProtoBuilder::class.java)
    }

    @Test
    fun setVersion() = assertEquals(16, V.newBuilder().buildPartial().also { V.setVersion(it) }.version)
}

private typealias V = VersionedProtoMessage
