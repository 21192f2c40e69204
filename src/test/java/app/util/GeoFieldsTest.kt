/*
 * Checks GeoFields equality: two objects are equal with the same class and the same fields, and
 * unequal when the field sets differ or when one object is an anonymous subclass.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class GeoFieldsTest {
    private fun fields(geo: GeoFields) = geo.apply { fields.add("city") }

    @Test
    fun equalOnlyForSameClassAndFields() {
        assertEquals(fields(GeoFields()), fields(GeoFields()))
        assertNotEquals(fields(GeoFields()), GeoFields())
        assertNotEquals(fields(GeoFields()), fields(object : GeoFields() {}))
    }
}
