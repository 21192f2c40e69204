package reflect.model

interface ReflectMutableProperty<T, V> : ReflectProperty1<T, V>, ReflectProperty<V> {
    /**
     * Narrows setter to this Setter, which also takes a receiver and a value.
     */
    override val setter: Setter<T, V>

    interface Setter<T, V> : ReflectProperty.Setter<V>, (T, V) -> Unit
}
