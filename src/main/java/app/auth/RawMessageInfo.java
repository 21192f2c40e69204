package app.auth;

import protobuf.MessageInfo;
import protobuf.MessageLite;

/** Info of a generated message: info's first char holds its flags (1 proto2, 2 message set); fields go by declaration order. */
public final class RawMessageInfo implements MessageInfo {
    private final MessageLite defaultInstance;
    private final int flags;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    @Override
    public int getSyntax() {
        return (flags & 1) != 0 ? 1 : 2;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return (flags & 2) != 0;
    }

    @Override
    public MessageLite getDefaultInstance() {
        return defaultInstance;
    }
}
