/*
 * Callback that ignores the value and marks completion by setting a shared, caller-supplied
 * AtomicBoolean to true.
 */
package app.util;


import java.util.concurrent.atomic.AtomicBoolean;

public class FlagCallback implements Callback {

    public final AtomicBoolean flag;

    public FlagCallback( InterceptorChain chain, AtomicBoolean flag ) {
        this.flag = flag;
    }

    @Override
    public void onComplete(InterceptorValue value) {
        flag.set(true);
    }

}
