/*
 * Checks GenericArrayTypeImpl against the JDK's GenericArrayType for lists: name, equality both
 * ways and hash code.
 */
package reflect.model

import java.lang.reflect.GenericArrayType
import org.junit.Assert.assertEquals
import org.junit.Test

class GenericArrayTypeImplTest {
    @JvmField val lists: Array<List<String>> = emptyArray()
    private val javaType = javaClass.getField("lists").genericType as GenericArrayType

    @Test
    fun typeNameIsComponentNameWithBrackets() {
        assertEquals("java.util.List<java.lang.String>[]", GenericArrayTypeImpl(javaType.genericComponentType).typeName)
    }

    @Test
    fun equalsOtherGenericArrayTypeWithSameComponent() {
        val type = GenericArrayTypeImpl(javaType.genericComponentType)
        assertEquals(type, javaType)
        assertEquals(javaType, type)
        assertEquals(javaType.hashCode(), type.hashCode())
    }
}
