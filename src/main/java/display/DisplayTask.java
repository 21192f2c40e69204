package display;

/** A message display, with the callback run once it is shown. */
public final class DisplayTask {
    public final Runnable callback;

    public DisplayTask(Runnable callback) {
        this.callback = callback;
    }
}
