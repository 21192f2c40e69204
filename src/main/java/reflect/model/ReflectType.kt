/*
 * Describes a type by its classifier, its type arguments and its nullability marker.
 */
package reflect.model

interface ReflectType : Annotated {
    val classifier: ReflectClassifier?
    val arguments: List<ReflectTypeProjection>
    val isMarkedNullable: Boolean
}
