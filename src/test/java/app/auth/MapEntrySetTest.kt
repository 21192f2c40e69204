/*
 * Checks that MapEntrySet writes through to its SortedEntryMap. add returns false for a duplicate
 * entry, iteration follows key order, remove needs the matching value, and clear empties the set.
 */
package app.auth

import org.junit.Assert.*
import org.junit.Test
import java.util.AbstractMap.SimpleEntry as E

class MapEntrySetTest {
    @Test
    fun entriesFollowTheSortedMap() {
        val map = SortedEntryMap()
        val set = MapEntrySet(map)
        assertEquals(listOf(true, true, false), listOf(set.add(E("b", 2)), set.add(E("a", 1)), set.add(E("a", 1))))
        assertEquals(listOf("a", "b"), set.map { (it as Map.Entry<*, *>).key })
        assertEquals(listOf(false, true), listOf(set.remove(E("b", 3)), set.remove(E("b", 2))))
        assertEquals(mapOf("a" to 1), map)
        set.clear()
        assertEquals(0, set.size)
    }
}
