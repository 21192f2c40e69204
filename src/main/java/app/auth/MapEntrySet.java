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
    public final boolean add(Object entry) {
        Map.Entry entry2 = (Map.Entry)entry;
        if (contains(entry2)) {
            return false;
        }
        this.map.put((Comparable)entry2.getKey(), entry2.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry)object;
        object = this.map.get(entry.getKey());
        Object value = entry.getValue();
        if (object == value || object != null && object.equals(value)) {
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
