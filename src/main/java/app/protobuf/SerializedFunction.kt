package app.protobuf

/** A serialized function: the index of its name in the string table. */
class SerializedFunction(val name: Int)
