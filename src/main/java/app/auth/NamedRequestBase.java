package app.auth;

/** A request that its handler runs under the request's name. */
public abstract class NamedRequestBase {
    public final String name;
    public final RequestHandler handler;

    protected NamedRequestBase(String name, RequestHandler handler) {
        this.name = name;
        this.handler = handler;
    }

    public Object send(Object request) {
        return handler.handle(name, request);
    }
}
