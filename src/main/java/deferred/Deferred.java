package deferred;

/** A value that becomes available later. */
public interface Deferred {
    /** Called with the value's provider once it is available. */
    interface Handler {
        void handle(Provider provider);
    }
}
