package protobuf;

import app.auth.MessageInfoFactory;
import app.auth.MessageInfoFactoryChain;

/** Gives the registry the message-info factory of the default chain. */
public final class ManifestSchemaFactory implements SchemaFactory {
    public final MessageInfoFactory messageInfoFactory;

    public ManifestSchemaFactory() {
        try {
            messageInfoFactory = new MessageInfoFactoryChain().factory;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
