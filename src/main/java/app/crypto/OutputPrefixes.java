package app.crypto;

public final class OutputPrefixes {
    /** The prefix of keys whose ciphertexts carry none. */
    public static final byte[] RAW_PREFIX = new byte[0];
}
