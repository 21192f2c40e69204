package app.protobuf

/** Deserializes members against a string table. */
class MemberDeserializer(private val strings: List<String>) {
    /** Loads a serialized function, giving its name. */
    fun loadFunction(proto: SerializedFunction): String = strings[proto.name]
}
