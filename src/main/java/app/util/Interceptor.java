/*
 * One step of an InterceptorChain; the chain continues only after the callback is called.
 */
package app.util;


/**
 * Interceptor
 */
@FunctionalInterface
public interface Interceptor {
    public void intercept(InterceptorValue value, Callback callback);
}
