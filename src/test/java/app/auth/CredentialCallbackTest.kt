/*
 * Tests CredentialCallback's two constructors and both callbacks. An EC key whose point is not on
 * its curve is refused. A success passes the handler a TokenRequest carrying the response's token
 * and the stored session and key. A failure message becomes a Status.
 */
package app.auth

import com.google.android.gms.internal.firebase_auth_api.zzwq
import org.junit.Assert.*
import org.junit.Test
import java.math.BigInteger.ONE
import java.security.*
import java.security.interfaces.ECPublicKey
import java.security.spec.*

class CredentialCallbackTest {
    @Test
    fun ecConstructorRejectsAPointOffItsCurve() {
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().public as ECPublicKey
        // A freshly generated key lies on its curve and is accepted.
        CredentialCallback(key, null, "HmacSha256", 0, PointFormat.UNCOMPRESSED)
        // The point (1, 1) is not on the key's 256-bit curve, so constructing with it must throw
        // GeneralSecurityException.
        val off = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(ECPoint(ONE, ONE), key.params)) as ECPublicKey
        assertThrows(GeneralSecurityException::class.java) { CredentialCallback(off, null, "HmacSha256", 0, PointFormat.UNCOMPRESSED) }
    }

    @Test
    fun onSuccessContinuesTheFlowWithATokenRequest() {
        var r: TokenRequest? = null
        // The handler stores the request it receives as its third argument, so the test can check
        // the string set on the response.
        CredentialCallback({ _, _, request, _ -> r = request }, "session", "key", null).onSuccess(zzwq().apply { b = "token" })
        assertEquals(listOf("token", "session", "key"), listOf(r!!.token, r!!.sessionId, r!!.keyValue))
    }

    @Test
    fun onFailureGivesTheMappedStatus() {
        var s: com.google.android.gms.common.api.Status? = null
        CredentialCallback(null, "", "", { s = it }).onFailure("USER_DISABLED : blocked")
        // "USER_DISABLED : blocked" is split: the code name maps to status 17005, and the text
        // after the colon becomes the message.
        assertEquals(listOf(17005, "blocked"), listOf(s!!.statusCode, s!!.statusMessage))
    }
}
