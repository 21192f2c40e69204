package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A read-only set in insertion order. */
public final class ImmutableSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private ImmutableSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    /** Builds a set of the first n elements of the array. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableSet<E> construct(int n, Object... elements) {
        return new ImmutableSet<>(new LinkedHashSet<>((java.util.List<E>) Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
