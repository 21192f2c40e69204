/*
 * Decrypts using a set of keyed AEAD primitives. The first five bytes of the ciphertext select
 * candidate keys, and each one is tried on the remaining bytes. If none succeeds, the raw-prefix
 * keys are tried on the whole ciphertext. The first decryption that succeeds is returned, and the
 * method throws only after every candidate has failed.
 */
package app.auth;

import app.crypto.OutputPrefixes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Level;

public final class PrefixAeadWrapper implements AeadPrimitive {
    public final KeyedPrimitiveSet primitiveSet;

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw null;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A ciphertext of five bytes or fewer skips the prefix lookup; for example, a 5-byte input
        // goes straight to the raw keys.
        if (ciphertext.length > 5) {
            // The first five bytes select the keys that may have produced the ciphertext.
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (PrimitiveEntry entry : this.primitiveSet.getPrimitivesForPrefix(prefix)) {
                try {
                    return ((AeadPrimitive)entry.primitive).decrypt(payload, associatedData);
                } catch (GeneralSecurityException e) {
                    // When a key matches the prefix but fails, the failure is logged and the next
                    // candidate is tried. Failures of the raw keys below are not logged.
                    AeadWrapperSupport.logger.logp(Level.INFO, "com.google.crypto.tink.aead.AeadWrapper$WrappedAead", "decrypt", "ciphertext prefix matches a key, but cannot decrypt: " + e);
                    continue;
                }
            }
        }
        // Raw keys receive the full ciphertext, because there is no prefix to strip for them.
        for (PrimitiveEntry entry : this.primitiveSet.getPrimitivesForPrefix(OutputPrefixes.RAW_PREFIX)) {
            try {
                return ((AeadPrimitive)entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                continue;
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }

    public PrefixAeadWrapper(KeyedPrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
    }
}
