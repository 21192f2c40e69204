/*
 * Marks a callable that is also a Kotlin Function returning R.
 */
package reflect.model

interface ReflectFunction<out R> : Callable<R>, Function<R>
