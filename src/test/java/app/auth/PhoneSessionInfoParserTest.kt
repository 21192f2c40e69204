/*
 * Checks that parse takes sessionInfo from the nested phoneSessionInfo object, and that it throws
 * ApiParseException on malformed JSON such as "[".
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test

class PhoneSessionInfoParserTest {
    @Test
    fun parseReadsTheSessionInfo() {
        val p = PhoneSessionInfoParser()
        assertEquals("s1", (p.parse("""{"phoneSessionInfo":{"sessionInfo":"s1"}}""") as PhoneSessionInfoParser).sessionInfo)
        assertThrows(ApiParseException::class.java) { p.parse("[") }
    }
}
