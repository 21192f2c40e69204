/*
 * Models a named member with parameters and a return type that can be invoked.
 */
package reflect.model

interface Callable<out R> : Annotated {
    val name: String
    val parameters: List<ReflectParameter>
    val returnType: ReflectType

    fun call(vararg args: Any): R
    fun callBy(args: Map<ReflectParameter, Any?>): R
}
