package app.auth;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The primitives of a key set, grouped by the output prefix of their keys. */
public final class KeyedPrimitiveSet {
    private final Map<ByteBuffer, List<PrimitiveEntry>> entries = new HashMap<>();

    public void add(byte[] prefix, Object primitive) {
        entries.computeIfAbsent(ByteBuffer.wrap(prefix.clone()), k -> new ArrayList<>()).add(new PrimitiveEntry(primitive));
    }

    public List<PrimitiveEntry> getPrimitivesForPrefix(byte[] prefix) {
        return entries.getOrDefault(ByteBuffer.wrap(prefix), Collections.emptyList());
    }
}
