/*
 * Message with no fields. Its shared default instance is registered when the class loads, so
 * lookups by class find it.
 */
package app.auth;

/** A message whose fields no caller reads: parsing skips them. */
public final class KeyParams extends LiteMessage<KeyParams, Void> {
    private static final KeyParams defaultInstance = new KeyParams();

    static {
        LiteMessage.registerDefaultInstance(KeyParams.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 3 gives empty-schema info, 4 a fresh instance and 6 the shared default; any other
        // code gives null.
        return method == 3 ? new RawMessageInfo(defaultInstance, "", new Object[0]) : method == 4 ? new KeyParams() : method == 6 ? defaultInstance : null;
    }

    public static KeyParams getDefaultInstance() {
        return defaultInstance;
    }
}
