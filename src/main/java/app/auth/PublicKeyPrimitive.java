package app.auth;

/** A primitive built on a recipient's public key. */
public interface PublicKeyPrimitive {
}
