/*
 * An empty HiltInjector subtype that declares nothing beyond what it inherits.
 */
package products;

import app.ui.HiltInjector;

public interface ProductsFragmentInjector extends HiltInjector {
}
