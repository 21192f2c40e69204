package model;

/** A stored document and the time it was read. */
public final class Document {
    public final String key, value;
    public final int readTimeSeconds, readTimeNanos;

    public Document(String key, String value, int readTimeSeconds, int readTimeNanos) {
        this.key = key;
        this.value = value;
        this.readTimeSeconds = readTimeSeconds;
        this.readTimeNanos = readTimeNanos;
    }
}
