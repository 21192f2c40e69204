package reflect.model

interface ReflectProperty<V> : ReflectProperty0<V> {
    val setter: Setter<V>

    /**
     * As a function this Setter returns Unit, not the property value.
     */
    interface Setter<V> : ReflectProperty0.ReflectProperty0Getter<V>, ReflectFunction<Unit>
}
