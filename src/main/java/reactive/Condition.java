/*
 * A predicate over an untyped value that says whether it passes.
 */
package reactive;

public interface Condition {
    boolean test(Object value);
}
