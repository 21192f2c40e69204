package streams;

/** Receives the outcome of a subscribed source. */
public interface ResultSink {
}
