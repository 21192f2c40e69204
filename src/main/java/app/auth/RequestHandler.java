/*
 * Handles a named request; NamedRequestBase.send passes its own name.
 */
package app.auth;

public interface RequestHandler {

    Object handle(String name, Object request);
}
