/*
 * Merges message-set messages by copying into message each field of other that differs from the
 * default instance given at construction.
 */
package protobuf;

/** The schema of a message in message-set wire format. */
public final class MessageSetSchema<T> implements Schema<T> {
    public final ExtensionSchema<?> extensionSchema;
    private final MessageLite defaultInstance;

    public MessageSetSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MessageLite defaultInstance) {
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void mergeFrom(T message, T other) {
        // A value in other that equals its default never overwrites message.
        SchemaUtil.mergeFields(defaultInstance, message, other);
    }
}
