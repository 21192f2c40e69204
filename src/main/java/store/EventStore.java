package store;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import metrics.LogEventDropped;

/** Keeps the records of events that backends dropped. */
public final class EventStore {
    /** Turns a query's cursor into a value. */
    public interface Transform {
        Object apply(Object cursor);
    }

    public final List<LogEventDropped> dropped = new CopyOnWriteArrayList<>();

    public void recordDropped(int count, LogEventDropped.Reason reason, String backendName) {
        dropped.add(new LogEventDropped(backendName, count, reason));
    }
}
