package analytics;

import events.EventLogger;

/** Connects analytics to the logger that receives its events. */
public final class AnalyticsConnector {
    public final EventLogger receiver;

    public AnalyticsConnector(EventLogger receiver) {
        this.receiver = receiver;
    }
}
