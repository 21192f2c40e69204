package he

/** A serialized function: the index of its name in the string table. */
class h_2(val name: Int)
