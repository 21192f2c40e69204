package app.util;

import androidx.appcompat.widget.a0_2;

/**
 * Interceptor Callback
 */
@FunctionalInterface
public interface Callback {
    /**
     * Receives the value passed on by one interceptor or by the whole chain.
     */
    public void onComplete(a0_2 value );
}
