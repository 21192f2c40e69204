/*
 * Models a readable property whose getter is a ReflectFunction that links back to the property.
 */
package reflect.model

interface ReflectProperty0<out V> : Callable<V> {
    val getter: ReflectProperty0Accessor<V>

    interface ReflectProperty0Getter<out V> {
        val property: ReflectProperty0<V>
    }

    interface ReflectProperty0Accessor<out V : Any?> : ReflectProperty0Getter<V>, ReflectFunction<V>
}
