package app.auth;

/** A primitive of a key set. */
public final class PrimitiveEntry {
    public final Object primitive;

    public PrimitiveEntry(Object primitive) {
        this.primitive = primitive;
    }
}
