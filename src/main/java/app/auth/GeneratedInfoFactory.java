/*
 * Supports any subclass of GeneratedMessageLite and builds its info from that class's default
 * instance.
 */
package app.auth;

import protobuf.GeneratedMessageLite;
import protobuf.MessageInfo;

/** Message info of generated lite messages, from their default instance. */
public final class GeneratedInfoFactory implements MessageInfoFactory {
    public static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        // Code 3 asks for the message info; KeyParams and PayloadMessage answer it with a
        // RawMessageInfo.
        return (MessageInfo) GeneratedMessageLite.getDefaultInstance(messageType).dynamicMethod(3, null, null);
    }
}
