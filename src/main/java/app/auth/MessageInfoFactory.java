/*
 * Per-class message-info source; CompositeInfoFactory calls isSupported before messageInfoFor.
 */
package app.auth;

import protobuf.MessageInfo;

public interface MessageInfoFactory {

    boolean isSupported(Class<?> messageType);

    MessageInfo messageInfoFor(Class<?> messageType);
}
