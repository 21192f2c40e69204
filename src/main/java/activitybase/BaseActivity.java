package activitybase;

import androidx.appcompat.app.AppCompatActivity;

import activitycontext.ContextReadyListener;

public abstract class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
        super();
    }

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    /** The listener runs when the activity's context becomes available, before onCreate. */
    public final void addContextListener(ContextReadyListener listener) {
        addOnContextAvailableListener(listener::onContextReady);
    }
}
