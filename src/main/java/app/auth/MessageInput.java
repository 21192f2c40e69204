package app.auth;

import protobuf.CodedInputStream;

/** Wire-format input of a whole byte array. */
public final class MessageInput extends CodedInputStream {
    public MessageInput(byte[] bytes) {
        super(bytes, 0, bytes.length);
    }
}
