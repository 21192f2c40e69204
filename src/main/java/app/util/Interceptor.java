package app.util;

import androidx.appcompat.widget.a0_2;

/**
 * Interceptor
 */
@FunctionalInterface
public interface Interceptor {
    /**
     * Call callback to pass the value on; if it is never called, the chain stops.
     */
    public void intercept(a0_2 value, Callback callback);
}
