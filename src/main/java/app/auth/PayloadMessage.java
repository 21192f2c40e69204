/*
 * Message with no fields. A shared default instance is registered at class load, and the dynamic
 * method answers codes 3, 4 and 6.
 */
package app.auth;

/** A message whose fields no caller reads: parsing skips them. */
public final class PayloadMessage extends LiteMessage<PayloadMessage, Void> {
    private static final PayloadMessage defaultInstance = new PayloadMessage();

    static {
        LiteMessage.registerDefaultInstance(PayloadMessage.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Example: 3 gives empty-schema info, 4 a new PayloadMessage, 6 the default; other codes
        // give null.
        return method == 3 ? new RawMessageInfo(defaultInstance, "", new Object[0]) : method == 4 ? new PayloadMessage() : method == 6 ? defaultInstance : null;
    }

    public static PayloadMessage getDefaultInstance() {
        return defaultInstance;
    }
}
