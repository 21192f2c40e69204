package reflect.model

interface ReflectProperty<V> : ReflectProperty0<V> {
    val getter2: Getter<V>

    /**
     * As a function this Getter returns Unit, not the property value.
     */
    interface Getter<V> : ReflectProperty0.ReflectProperty0Getter<V>, ReflectFunction<Unit>
}
