/*
 * Receives the value an interceptor hands on when it finishes.
 */
package app.util;


/**
 * Interceptor Callback
 */
@FunctionalInterface
public interface Callback {
    public void onComplete(InterceptorValue value );
}
