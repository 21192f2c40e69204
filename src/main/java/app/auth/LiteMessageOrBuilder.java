package app.auth;

/** A lite message or its builder. */
public interface LiteMessageOrBuilder {
}
