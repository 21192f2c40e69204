/*
 * Adds a setter accessor to ReflectProperty0; the property and its setter both act as () -> V.
 */
package reflect.model

interface ReflectMutableProperty0<V> : ReflectProperty0<V>, () -> V {
    val setter: ReflectMutableProperty0Setter<V>

    interface ReflectMutableProperty0Setter<V> : ReflectProperty0.ReflectProperty0Accessor<V>, () -> V
}
