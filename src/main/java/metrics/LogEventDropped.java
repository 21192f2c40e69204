package metrics;

/** A count of events a backend dropped, and why. */
public final class LogEventDropped {
    public enum Reason { MAX_RETRIES_REACHED }

    public final String backendName;
    public final int count;
    public final Reason reason;

    public LogEventDropped(String backendName, int count, Reason reason) {
        this.backendName = backendName;
        this.count = count;
        this.reason = reason;
    }
}
