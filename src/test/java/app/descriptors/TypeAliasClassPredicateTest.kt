package app.descriptors

import df.TypeConstructor
import df.g1_2
import od.r0_2
import od.s0_2
import org.junit.Assert.assertEquals
import org.junit.Test

class TypeAliasClassPredicateTest {
    @Test
    fun holdsForTypeAliasesOfClasses() {
        val results = listOf(s0_2(r0_2()), s0_2(s0_2(r0_2())), r0_2()).map { TypeAliasClassPredicate(g1_2(TypeConstructor(it))) }
        assertEquals(listOf(true, false, false), results)
    }
}
