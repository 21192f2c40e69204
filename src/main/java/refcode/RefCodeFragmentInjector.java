/*
 * Lets a component supply the dependencies of a RefCodeFragment.
 */
package refcode;

import refcode.ui.RefCodeFragment;

public interface RefCodeFragmentInjector {
    void inject(RefCodeFragment fragment);
}
