package app.auth;

import java.util.TreeMap;

/** A map kept sorted by its keys. */
public final class SortedEntryMap extends TreeMap<Comparable, Object> {
}
