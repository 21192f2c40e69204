/*
 * Makes the default ViewModelProvider.Factory for an activity or a fragment as a
 * HiltViewModelFactory. That factory builds the view models named in keySet from components made
 * with the ViewModelComponentBuilder, and passes every other class to the delegate. Activities and
 * fragments each get the shared InternalFactoryFactory through their own entry-point interface.
 */
package lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/** Default view-model factories of activities and fragments: Hilt's for its keys, else the delegate. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /**
     * The two entry points declare the same getter, so either can be looked up on its own.
     */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public static final class InternalFactoryFactory {
        private final Application application;
        /**
         * The keys of the view models that Hilt builds; any class not listed here goes to the
         * delegate.
         */
        private final Set<String> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /**
         * An activity has no arguments bundle of its own, so the caller supplies the default
         * arguments.
         */
        public ViewModelProvider.Factory fromActivity(ComponentActivity activity, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(activity, defaultArgs, keySet, delegate, viewModelComponentBuilder);
        }

        /**
         * The fragment's own arguments serve as the default arguments, and they are null if none
         * were set.
         */
        public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), keySet, delegate, viewModelComponentBuilder);
        }
    }
}
