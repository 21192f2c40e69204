package clock;

/** Wall-clock time; tests override now(). */
public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
