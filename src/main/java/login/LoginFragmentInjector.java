/*
 * Members injection for LoginFragment, called once from its inject().
 */
package login;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
