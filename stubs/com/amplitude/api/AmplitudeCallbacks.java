// Stand-in for the analytics client's foreground tracking: once made, tracking is on; the
// activity callbacks themselves record nothing.
package p1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class b_2 implements Application.ActivityLifecycleCallbacks {
    public b_2(a_2 client) {
        client.E = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
