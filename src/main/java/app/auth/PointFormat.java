package app.auth;

/** Encoding of an elliptic-curve point. */
public enum PointFormat {
    UNCOMPRESSED,
    COMPRESSED
}
