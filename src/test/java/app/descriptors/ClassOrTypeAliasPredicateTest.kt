package app.descriptors

import df.TypeConstructor
import df.g1_2
import od.r0_2
import od.s0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class ClassOrTypeAliasPredicateTest {
    @Test
    fun holdsForClassesAndTypeAliasesOnly() {
        val results = listOf(r0_2(), s0_2(null), null).map { ClassOrTypeAliasPredicate(g1_2(TypeConstructor(it))) }
        assertEquals(listOf(true, true, false), results)
    }
}
