package coroutines

/** The object's identity hash in hex, as used in toString. */
fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
