/*
 * Finds the fragment's Hilt entry point for default view-model factories, then asks its internal
 * factory-factory to wrap delegate for that fragment. The class has no instances.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import entrypoints.EntryPointLookup;
import lifecycle.DefaultViewModelFactories;

/** The view-model factory of a Hilt fragment, built by its component. */
public final class FactoryResolver {
    private FactoryResolver() {
    }

    public static ViewModelProvider.Factory resolve(Fragment fragment, ViewModelProvider.Factory delegate) {
        return EntryPointLookup.lookup(fragment, DefaultViewModelFactories.FragmentEntryPoint.class)
                .getHiltInternalFactoryFactory().fromFragment(fragment, delegate);
    }
}
