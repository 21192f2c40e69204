/*
 * Creates one instance lazily from the wrapped provider and returns it on every later get().
 * Double-checked locking makes concurrent first calls create it once.
 */
package internal;

import javax.inject.Provider;

/** Wraps a provider so that its first instance is created once and shared by every get(). */
public final class DoubleCheck<T> implements Provider<T> {
    /**
     * A sentinel rather than null, so a provider that returns null is still called only once.
     */
    public static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The volatile field is read once into a local, so after creation the fast path takes no
        // lock.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // The provider is dropped once used, so whatever it references can be
                    // collected.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
