/*
 * Supplies a value on demand through get(); a Deferred.Handler is handed one.
 */
package deferred;

public interface Provider {
    Object get();
}
