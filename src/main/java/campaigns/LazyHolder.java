package campaigns;

/** Holds a value that becomes available later. */
public final class LazyHolder {
    public volatile Object value;
}
