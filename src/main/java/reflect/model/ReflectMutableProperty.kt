package reflect.model

interface ReflectMutableProperty<T, V> : ReflectProperty1<T, V>, ReflectProperty<V> {
    /**
     * Narrows getter2 to Setter, which also takes a receiver and a value.
     */
    override val getter2: Setter<T, V>

    interface Setter<T, V> : ReflectProperty.Getter<V>, (T, V) -> Unit
}
