package app.auth;

import protobuf.MessageInfo;

/** Stands for the missing descriptor factory: it supports no type. */
public final class FallbackInfoFactory implements MessageInfoFactory {

    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("Unsupported: " + messageType.getName());
    }
}
