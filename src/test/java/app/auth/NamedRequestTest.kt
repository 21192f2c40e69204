/*
 * Checks that send passes the name and the request to its handler.
 */
package app.auth

import org.junit.Assert.assertEquals
import org.junit.Test

class NamedRequestTest {
    @Test
    fun sendRunsTheHandlerUnderTheName() = assertEquals("signIn:x", NamedRequest("signIn") { name, request -> "$name:$request" }.send("x"))
}
