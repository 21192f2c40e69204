/*
 * Lite message describing a key by its params, variant, key id and output prefix type. The enum
 * fields are stored as wire numbers. The setters convert values through VariantTypes and
 * OutputPrefixTypes, and the getters convert back, replacing a zero result with a fallback value.
 * A static block registers the default instance, which backs the builders and the dynamicMethod
 * dispatch.
 */
package app.auth;

import app.proto.OutputPrefixTypes;
import app.proto.VariantTypes;

import java.util.Objects;

public final class TypedKeyProtoMessage extends LiteMessage<TypedKeyProtoMessage, TypedKeyProtoBuilder> implements LiteMessageOrBuilder {
    private static final TypedKeyProtoMessage defaultInstance;
    private KeyParams params_;
    /**
     * Holds the wire number, not the enum value that getVariant returns.
     */
    private int variant_;
    private int keyId_;
    private int outputPrefix_;

    static {
        TypedKeyProtoMessage instance = new TypedKeyProtoMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(TypedKeyProtoMessage.class, instance);
    }

    // Dispatches on the generated-code method index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Uses the same dispatch as the other messages. Index 1 returns byte 1, 3 the message
        // info, 4 a new message, 5 a builder and 6 the default instance; any other index returns
        // null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new TypedKeyProtoBuilder(null);
                    }
                    if (ordinal != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new TypedKeyProtoMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        if (params != null) {
            return params;
        }
        return KeyParams.getDefaultInstance();
    }

    public final int getOutputPrefix() {
        // When fromNumber returns 0, the getter returns 6 instead, the same pattern getVariant
        // follows with 5.
        int outputPrefix = OutputPrefixTypes.fromNumber(this.outputPrefix_);
        return outputPrefix == 0 ? 6 : outputPrefix;
    }

    public final boolean hasParams() {
        return this.params_ != null;
    }

    public final int getKeyId() {
        return this.keyId_;
    }

    // Maps the stored number to its enum value; unknown numbers map to 5.
    public final int getVariant() {
        int number = this.variant_;
        // Traced mapping: stored 0 returns 1, 1 returns 2, and 3 returns 4. A stored 2 falls
        // through every branch and keeps this initial 3. Any other number, such as 7, sets 0,
        // which the return turns into 5.
        int variant = 3;
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    if (number != 3) {
                        variant = 0;
                    } else {
                        variant = 4;
                    }
                }
            } else {
                variant = 2;
            }
        } else {
            variant = 1;
        }
        return variant == 0 ? 5 : variant;
    }

    public static TypedKeyProtoBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static void setVariant(TypedKeyProtoMessage message, int variant) {
        // The enum value is turned into its wire number before storing, and getVariant reverses
        // that conversion.
        message.variant_ = VariantTypes.toNumber(variant);
    }

    public static void setParams(TypedKeyProtoMessage message, KeyParams params) {
        // Null params throw here, so this setter can never make hasParams return false.
        Objects.requireNonNull(params);
        message.params_ = params;
    }

    public static void setOutputPrefix(TypedKeyProtoMessage message, int outputPrefix) {
        // Converts the value the same way setVariant does; getOutputPrefix reverses the
        // conversion.
        message.outputPrefix_ = OutputPrefixTypes.toNumber(outputPrefix);
    }

    public static TypedKeyProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setKeyId(TypedKeyProtoMessage message, int keyId) {
        // The key id is stored and later returned exactly as given, with no conversion.
        message.keyId_ = keyId;
    }
}
