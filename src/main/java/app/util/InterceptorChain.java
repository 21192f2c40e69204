package app.util;


import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class InterceptorChain {

    public final ConcurrentLinkedQueue<Interceptor> interceptors =
            new ConcurrentLinkedQueue<>();

    // Runs the first interceptor; the rest run once it calls back, then the callback gets the final value.
    public final void proceed(List<Interceptor> interceptors, InterceptorValue value, Callback callback ) {

        // An empty list hands the value straight to the callback, which also ends the recursion.
        if (interceptors.size() == 0) {
            callback.onComplete(value);
            return;
        }

        Interceptor interceptor = interceptors.get(0);

        interceptor.intercept(value, new Callback() {
            @Override
            public void onComplete(InterceptorValue finalValue) {
                // subList is a view on the same list, so the list must not change structurally
                // while the chain runs.
                proceed(interceptors.subList(1, interceptors.size()), finalValue, callback);
            }
        });
    }

    public InterceptorChain() {

    }


}
