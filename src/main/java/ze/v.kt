package ze

import he.h_2

/** Deserializes members against a string table. */
class v(private val strings: List<String>) {
    /** Loads a serialized function, giving its name. */
    fun i(proto: h_2): String = strings[proto.name]
}
