/*
 * Checks that the predicate holds only when a type alias points directly at a class; an alias of
 * an alias fails, and so does a plain class.
 */
package app.descriptors

import org.junit.Assert.assertEquals
import org.junit.Test

class TypeAliasClassPredicateTest {
    @Test
    fun holdsForTypeAliasesOfClasses() {
        val results = listOf(TypeAliasDescriptor(ClassDescriptor()), TypeAliasDescriptor(TypeAliasDescriptor(ClassDescriptor())), ClassDescriptor()).map { TypeAliasClassPredicate(KotlinType(TypeConstructor(it))) }
        assertEquals(listOf(true, false, false), results)
    }
}
