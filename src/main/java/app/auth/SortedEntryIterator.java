/*
 * Wraps a SortedEntryMap's entry-set iterator; since that map is a TreeMap, entries arrive in
 * ascending key order.
 */
package app.auth;

import java.util.Iterator;
import java.util.Map;

/** Iterates a sorted map's entries in key order. */
public final class SortedEntryIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public SortedEntryIterator(SortedEntryMap map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }

    @Override
    public void remove() {
        // Removes the last returned entry from the backing map itself.
        entries.remove();
    }
}
