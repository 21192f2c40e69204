// Stand-in for the analytics client (a_2): it keeps the events it is asked to log, with the user
// id in force when each was logged, instead of sending them anywhere.
package p1;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final a_2 instance = new a_2();

    public Context context;
    public String apiKey;
    public String userId;
    /** Foreground tracking is on. */
    public boolean E;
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

    public static a_2 a() {
        return instance;
    }

    /** Initializes the client with its context and api key. */
    public synchronized a_2 e(Context context, String apiKey, String userId, String platform, Object options) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        if (userId != null) {
            this.userId = userId;
        }
        return this;
    }

    /** Whether the client may run the named call: only once it has a context and an api key. */
    public boolean a(String methodName) {
        return context != null && apiKey != null && !apiKey.isEmpty();
    }

    /** Logs an event with its properties, which may be null. */
    public synchronized void h(String eventType, JSONObject properties) {
        if (a("logEvent()")) {
            events.add(new Event(eventType, properties, userId));
        }
    }

    /** Runs a task in the order the client's calls were made. */
    public synchronized void k(Runnable task) {
        task.run();
    }
}
