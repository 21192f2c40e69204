/*
 * Describes a class of T as a declaration container and classifier, with its members, its
 * constructors returning T and a nullable object instance.
 */
package reflect.model

interface ReflectClass<T : Any> : ReflectDeclarationContainer, Annotated, ReflectClassifier {
    val simpleName: String?

    val qualifiedName: String?


    val isAbstract: Boolean

    val objectInstance: T?

    val nestedClasses: Collection<ReflectClass<*>>

    val members: Collection<Callable<*>>

    val constructors: Collection<ReflectFunction<T>>
    val supertypes: List<ReflectClass<out T>>

}
