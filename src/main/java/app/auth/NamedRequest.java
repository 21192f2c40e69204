/*
 * Adds no behaviour of its own; it only passes a name and a handler to NamedRequestBase.
 */
package app.auth;

public final class NamedRequest extends NamedRequestBase {
    public NamedRequest(String name, RequestHandler handler) {
        super(name, handler);
    }
}
