package model;

/** A change to a document: its new value, or null for a delete. */
public final class Mutation {
    public final String key, value;

    public Mutation(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
