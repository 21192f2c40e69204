/*
 * Lite message carrying only a version number. The static block registers the default instance,
 * which builders, dynamicMethod and both static accessors share. The setter takes no value and
 * always writes 16. Until it is called, the field keeps Java's int default of 0.
 */
package app.auth;

public final class VersionedProtoMessage extends LiteMessage<VersionedProtoMessage, VersionedProtoBuilder> implements LiteMessageOrBuilder {
    private static final VersionedProtoMessage defaultInstance;
    private int version_;

    static {
        VersionedProtoMessage instance = new VersionedProtoMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(VersionedProtoMessage.class, instance);
    }

    // Dispatches on the generated-code method index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index 1 returns byte 1, 3 the message info, 4 a new message, 5 a builder and 6 the
        // default instance; any other index returns null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new VersionedProtoBuilder(null);
                    }
                    if (ordinal != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new VersionedProtoMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{""});
        }
        return (byte) 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static VersionedProtoBuilder newBuilder() {
        return defaultInstance.createBuilder();
    }

    public static void setVersion(VersionedProtoMessage message) {
        // The argument only names the target message; the value written is always 16, whatever the
        // caller wants.
        message.version_ = 16;
    }

    public static VersionedProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same object as getDefaultInstance, so a change made through either accessor is
     * seen by callers of both.
     */
    public static VersionedProtoMessage getSharedInstance() {
        return defaultInstance;
    }
}
