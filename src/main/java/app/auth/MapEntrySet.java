/*
 * Presents a SortedEntryMap as a set of its entries, and every operation is forwarded to the map,
 * so a change made through either one shows in the other. An entry counts as present only when the
 * map holds its key with an equal value, and add and remove both rely on that test.
 */
package app.auth;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SortedEntryMap map;

    public MapEntrySet(SortedEntryMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        Map.Entry entry = (Map.Entry)object;
        // An entry whose key is already present with a different value passes this check, so put
        // replaces the old value and add returns true.
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable)entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry)object;
        Object storedValue = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // The identity test covers two nulls; otherwise equals decides, so a null entry value
        // never matches a non-null stored value.
        if (storedValue == value || storedValue != null && storedValue.equals(value)) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new SortedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry)object;
        // The value must match as well, so an entry whose key maps to another value leaves the map
        // unchanged.
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
