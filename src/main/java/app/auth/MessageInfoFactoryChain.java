/*
 * Builds a composite of two message-info factories. The generated-code factory comes first, then
 * the descriptor-based factory loaded by reflection, or a shared fallback when that lookup fails.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;

public final class MessageInfoFactoryChain implements MessageSchemaSource {
    public final MessageInfoFactory factory;

    public MessageInfoFactoryChain() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        try {
            // Uses the descriptor-based factory when it is on the classpath.
            factories[1] = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            // Any failure in the reflective lookup lands here, whether the class or method is
            // missing or the call throws, so construction goes on with the fallback.
            factories[1] = fallbackFactory;
        }
        this.factory = new CompositeInfoFactory(factories);
    }

    /**
     * Created once when the class loads and shared by every chain that needs it.
     */
    public static final MessageInfoFactory fallbackFactory = new FallbackInfoFactory();
}
