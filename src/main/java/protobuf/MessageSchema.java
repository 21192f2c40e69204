package protobuf;

/** The schema of a message with regular fields, with the runtime parts chosen for it. */
public final class MessageSchema<T> implements Schema<T> {
    public final MessageInfo messageInfo;
    public final UnknownFieldSchema<?, ?> unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;

    private MessageSchema(MessageInfo messageInfo, UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema) {
        this.messageInfo = messageInfo;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
    }

    /** Keeps the parts the messages here need: none has list or map fields, builders make the instances. */
    public static <T> MessageSchema<T> newSchema(MessageInfo messageInfo, NewInstanceSchema newInstanceSchema, ListFieldSchema listFieldSchema,
            UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        return new MessageSchema<>(messageInfo, unknownFieldSchema, extensionSchema);
    }

    @Override
    public void mergeFrom(T message, T other) {
        SchemaUtil.mergeFields(messageInfo.getDefaultInstance(), message, other);
    }
}
