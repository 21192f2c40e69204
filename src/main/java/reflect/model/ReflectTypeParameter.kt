/*
 * Describes a named type parameter together with its upper bound types.
 */
package reflect.model

interface ReflectTypeParameter : ReflectClassifier {
    val name: String
    val upperBounds: List<ReflectType>
}
