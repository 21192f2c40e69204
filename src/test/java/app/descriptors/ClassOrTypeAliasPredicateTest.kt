/*
 * Checks that the predicate holds when a type's constructor carries a class descriptor or a type
 * alias descriptor, and fails when the descriptor is null.
 */
package app.descriptors

import org.junit.Assert.assertEquals
import org.junit.Test

class ClassOrTypeAliasPredicateTest {
    @Test
    fun holdsForClassesAndTypeAliasesOnly() {
        val results = listOf(ClassDescriptor(), TypeAliasDescriptor(null), null).map { ClassOrTypeAliasPredicate(KotlinType(TypeConstructor(it))) }
        assertEquals(listOf(true, true, false), results)
    }
}
