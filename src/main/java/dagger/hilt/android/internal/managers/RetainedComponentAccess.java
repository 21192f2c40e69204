package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Public faces of what Hilt nests in its package-private ActivityRetainedComponentManager, so that
 * the hand-written components outside this package can implement and create them.
 */
public final class RetainedComponentAccess {
    private RetainedComponentAccess() {
    }

    public static final class ActivityRetainedComponentManager {
        private ActivityRetainedComponentManager() {
        }

        public interface ActivityRetainedComponentBuilderEntryPoint extends
                dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        }

        public interface ActivityRetainedLifecycleEntryPoint extends
                dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        }

        /** Hilt's own retained lifecycle, which it casts back to when the activity is cleared. */
        public static ActivityRetainedLifecycle newLifecycle() {
            return new dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle();
        }
    }
}
