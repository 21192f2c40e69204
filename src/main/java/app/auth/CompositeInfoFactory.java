/*
 * Both methods scan the array in order, so when several factories support a type, the earliest one
 * supplies its info. isSupported only reports whether any factory matches, while messageInfoFor
 * delegates to that first match.
 */
package app.auth;

import protobuf.MessageInfo;

/** Asks its factories in order: the first that supports a type gives its info. */
public final class CompositeInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeInfoFactory(MessageInfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        for (MessageInfoFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // Reached only when no factory supports the type, including when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
