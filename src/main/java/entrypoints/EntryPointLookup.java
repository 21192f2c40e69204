package entrypoints;

import components.ComponentHolder;

import dagger.hilt.EntryPoints;

/** The entry point of a component, of a component manager, or of a fragment's component. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T lookup(Object owner, Class<T> entryPoint) {
        Object component = owner instanceof ComponentHolder ? ((ComponentHolder) owner).getComponent() : owner;
        return EntryPoints.get(component, entryPoint);
    }
}
