package app.auth;

/** String helpers of the response parsers; marker is read to load them before a parse. */
public final class StringHelper {
    public static int marker;
}
