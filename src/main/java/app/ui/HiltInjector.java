/*
 * Injection entry point that the Hilt component is cast to.
 */
package app.ui;

public interface HiltInjector {

    void inject(ProductsFragment fragment);

}
