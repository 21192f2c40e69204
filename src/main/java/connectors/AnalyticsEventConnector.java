package connectors;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.EventLogger;

/** The analytics side of a measurement connection; registered listeners get its events. */
public final class AnalyticsEventConnector {
    public final List<EventLogger> listeners = new CopyOnWriteArrayList<>();

    public void register(EventLogger listener) {
        listeners.add(listener);
    }
}
