package measurement;

import connectors.AnalyticsEventConnector;
import events.EventLogger;

/** Holds the measurement connector once it is available, and the listener to register with it. */
public final class MeasurementConnectorProxy {
    public final EventLogger listener;
    public AnalyticsEventConnector connector;

    public MeasurementConnectorProxy(EventLogger listener) {
        this.listener = listener;
    }
}
