/*
 * Models a property read from a receiver T, through get, direct invocation or a getter that takes
 * T.
 */
package reflect.model

interface ReflectProperty1<in T, out V> : ReflectProperty0<V>, Function1<T, V> {
    operator fun get(receiver: T): V

    override val getter: ReflectProperty1Getter<T, V>

    interface ReflectProperty1Getter<in T, out V> : ReflectProperty0.ReflectProperty0Accessor<V>, (T) -> V
}
