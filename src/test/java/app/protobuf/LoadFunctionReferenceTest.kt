package app.protobuf

import he.h_2
import org.junit.Assert.assertEquals
import org.junit.Test
import ze.v

class LoadFunctionReferenceTest {
    @Test
    fun invokeLoadsThroughTheReceiver() {
        assertEquals("bar", LoadFunctionReference(v(listOf("foo", "bar")), h_2(1)))
    }
}
