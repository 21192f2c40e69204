/*
 * Checks that invoking the reference loads the function through its member deserializer: index 1
 * of the list yields "bar".
 */
package app.protobuf

import org.junit.Assert.assertEquals
import org.junit.Test

class LoadFunctionReferenceTest {
    @Test
    fun invokeLoadsThroughTheReceiver() {
        assertEquals("bar", LoadFunctionReference(MemberDeserializer(listOf("foo", "bar")), SerializedFunction(1)))
    }
}
