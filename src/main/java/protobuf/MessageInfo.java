package protobuf;

/** What a schema is built from: the message's syntax (1 proto2), message-set format, default instance. */
public interface MessageInfo {

    int getSyntax();

    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();
}
