package app.descriptors

/** A type; [typeConstructor] gives its constructor. */
class KotlinType(private val constructor: TypeConstructor) {
    fun typeConstructor(): TypeConstructor = constructor
}
