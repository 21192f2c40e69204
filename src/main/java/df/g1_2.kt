package df

/** A type; [V0] gives its constructor. */
class g1_2(private val constructor: TypeConstructor) {
    fun V0(): TypeConstructor = constructor
}
