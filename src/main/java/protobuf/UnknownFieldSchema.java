package protobuf;

/** The unknown-field handling of one runtime; T the field set, B its builder. */
public final class UnknownFieldSchema<T, B> {
}
