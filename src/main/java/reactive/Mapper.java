/*
 * Turns one untyped value into another untyped value.
 */
package reactive;

public interface Mapper {
    Object apply(Object value);
}
