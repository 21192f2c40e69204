/*
 * Implements Java's GenericArrayType over one element type, which serves as the component type and
 * is used for naming, equality and hashing.
 */
package reflect.model

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val elementType: Type
) : GenericArrayType {

    override fun getGenericComponentType(): Type {
        return elementType
    }

    override fun getTypeName(): String {
        return typeToString(elementType) + "[]"
    }

    /**
     * Accepts any GenericArrayType implementation, not only this class, with an equal component
     * type.
     */
    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && elementType == other.genericComponentType
    }

    override fun hashCode(): Int {
        return elementType.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
