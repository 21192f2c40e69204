/*
 * Lite message with a single PayloadMessage field. A static block creates the default instance and
 * registers it with LiteMessage. Builders, parsing and the dynamicMethod dispatch all start from
 * that instance. Reading an unset payload returns PayloadMessage's default instance rather than
 * null.
 */
package app.auth;

import java.util.Objects;

public final class PayloadProtoMessage extends LiteMessage<PayloadProtoMessage, PayloadProtoBuilder> implements LiteMessageOrBuilder {
    private static final PayloadProtoMessage defaultInstance;
    private PayloadMessage payload_;

    static {
        PayloadProtoMessage instance = new PayloadProtoMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(PayloadProtoMessage.class, instance);
    }

    // Dispatches on the generated-code method index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one turns the index into an ordinal. Index 1 returns byte 1, 3 the message
        // info, 4 a new message, 5 a builder and 6 the default instance. Any other index, such as
        // 2 or 7, returns null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new PayloadProtoBuilder(null);
                    }
                    if (ordinal != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new PayloadProtoMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public final PayloadMessage getPayload() {
        PayloadMessage payload = this.payload_;
        if (payload != null) {
            return payload;
        }
        return PayloadMessage.getDefaultInstance();
    }

    public static PayloadProtoBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static void setPayload(PayloadProtoMessage message, PayloadMessage payload) {
        // A null payload throws here and leaves the message unchanged, so this setter cannot clear
        // the field.
        Objects.requireNonNull(payload);
        message.payload_ = payload;
    }

    public static PayloadProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Parsing starts from the shared default instance, so the result has this message type.
     */
    public static PayloadProtoMessage parseFrom(MessageInput input, ExtensionRegistry registry) throws InvalidMessageException {
        return LiteMessage.parseFrom(defaultInstance, input, registry);
    }
}
