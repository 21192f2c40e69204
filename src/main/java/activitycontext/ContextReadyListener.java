/*
 * Callback handed a Context; BaseActivity.addContextListener registers it through
 * addOnContextAvailableListener.
 */
package activitycontext;

import android.content.Context;

public interface ContextReadyListener {
    void onContextReady(Context context);
}
