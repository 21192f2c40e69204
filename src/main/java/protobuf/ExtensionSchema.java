package protobuf;

/** The extension handling of one runtime; T the extension field type. */
public final class ExtensionSchema<T> {
}
