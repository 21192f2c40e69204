/*
 * Describes one parameter: its index, nullable name, type, and optional and vararg flags.
 */
package reflect.model

interface ReflectParameter : Annotated {
    val index: Int
    val name: String?
    val type: ReflectType
    val isOptional: Boolean
    val isVararg: Boolean
}
