package di;

import generated.GeneratedComponent;

import lifecycle.HiltViewModelFactory;

/**
 * Base component class that provides the view model map
 */
public abstract class BaseWorker implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
