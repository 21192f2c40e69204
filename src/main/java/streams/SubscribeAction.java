package streams;

/** Runs when a sink subscribes. */
public interface SubscribeAction {
    void subscribe(ResultSink sink);
}
