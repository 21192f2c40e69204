// Stand-in for the Amplitude analytics client: it keeps the events it is asked to log, with the user
// id in force when each was logged, instead of sending them anywhere.
package com.amplitude.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AmplitudeClient {
    private static final AmplitudeClient instance = new AmplitudeClient();

    public Context context;
    public String apiKey;
    public String userId;
    /** Foreground tracking is on. */
    public boolean usingForegroundTracking;
    public boolean h;
    public boolean F;
    public final List<Event> events = new ArrayList<>();

    public static final class Event {
        public final String type;
        public final JSONObject properties;
        public final String userId;

        Event(String type, JSONObject properties, String userId) {
            this.type = type;
            this.properties = properties;
            this.userId = userId;
        }
    }

    public static AmplitudeClient getInstance() {
        return instance;
    }

    /** Initializes the client with its context and api key. */
    public synchronized AmplitudeClient initialize(Context context, String apiKey, String userId, String platform, Object options) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        if (userId != null) {
            this.userId = userId;
        }
        return this;
    }

    /** Whether the client may run the named call: only once it has a context and an api key. */
    public boolean contextAndApiKeySet(String methodName) {
        return context != null && apiKey != null && !apiKey.isEmpty();
    }

    /** Logs an event with its properties, which may be null. */
    public synchronized void logEvent(String eventType, JSONObject properties) {
        if (contextAndApiKeySet("logEvent()")) {
            events.add(new Event(eventType, properties, userId));
        }
    }

    /** Runs a task in the order the client's calls were made. */
    public synchronized void runOnLogThread(Runnable task) {
        task.run();
    }
}
