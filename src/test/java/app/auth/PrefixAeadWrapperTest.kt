/*
 * Checks PrefixAeadWrapper's decryption order. Keys under the ciphertext's five-byte prefix are
 * tried in turn, then raw keys are tried on the whole ciphertext.
 */
package app.auth

import app.crypto.OutputPrefixes
import org.junit.Assert.*
import org.junit.Test
import java.security.GeneralSecurityException

class PrefixAeadWrapperTest {
    private fun aead(tag: Byte) = object : AeadPrimitive {
        override fun encrypt(p: ByteArray, a: ByteArray?) = byteArrayOf(tag) + p
        override fun decrypt(c: ByteArray, a: ByteArray?) = if (c[0] == tag) c.copyOfRange(1, c.size) else throw GeneralSecurityException()
    }

    @Test
    fun decryptTriesPrefixKeysThenRawKeys() {
        val prefix = byteArrayOf(1, 0, 0, 0, 7)
        val w = PrefixAeadWrapper(KeyedPrimitiveSet().apply { add(prefix, aead(9)); add(prefix, aead(8)); add(OutputPrefixes.RAW_PREFIX, aead(1)) })
        assertArrayEquals(byteArrayOf(5), w.decrypt(prefix + byteArrayOf(8, 5), null))
        // No prefix key has tag 3, so the raw key with tag 1 decrypts the whole ciphertext, prefix
        // included.
        assertArrayEquals(byteArrayOf(0, 0, 0, 7, 3), w.decrypt(prefix + byteArrayOf(3), null))
        // A first byte of 2 matches neither the prefix nor any raw tag, so every key fails.
        assertEquals("decryption failed", assertThrows(GeneralSecurityException::class.java) { w.decrypt(byteArrayOf(2, 0, 0, 0, 7, 8), null) }.message)
    }
}
