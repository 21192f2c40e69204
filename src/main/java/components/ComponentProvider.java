package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** An owner whose component Hilt reaches through generatedComponent(). */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
