/*
 * Checks that parseError keeps the thrown exception as its cause and ends its message with the raw
 * response text.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test

class SharedHelperTest {
    @Test
    fun parseErrorKeepsCauseAndResponse() {
        val e = SharedHelper.INSTANCE.parseError(IllegalStateException(), "phone", "[")
        assertTrue(e.cause is IllegalStateException && e.message!!.endsWith(": ["))
    }
}
