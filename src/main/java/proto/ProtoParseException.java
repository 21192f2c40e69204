package proto;

/** Bytes that are not a well-formed message. */
public final class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
