package di;

import dagger.hilt.android.internal.managers.RetainedComponentAccess.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base application-level component class for DI setup
 */
public abstract class BaseApplicationComponent
        implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
