package di;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.RetainedComponentAccess.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base activity retained component class for DI setup
 */
public abstract class BaseActivityRetained
        implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
