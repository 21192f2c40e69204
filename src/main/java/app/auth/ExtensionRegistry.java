package app.auth;

/** The extensions known while parsing; the auth messages have none. */
public final class ExtensionRegistry {
}
