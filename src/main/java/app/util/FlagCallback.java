package app.util;

import androidx.appcompat.widget.a0_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks completion only by setting the shared flag; the value passed in is not kept.
 */
public class FlagCallback implements Callback {

    public final AtomicBoolean flag;

    public FlagCallback( InterceptorChain chain, AtomicBoolean flag ) {
        this.flag = flag;
    }

    @Override
    public void onComplete(a0_2 value) {
        flag.set(true);
    }

}
