// Stand-in for the Cloud Functions exception (FirebaseFunctionsException) with its error code.
package d9

class f_2(message: String, @JvmField val a: a_2) : Exception(message) {
    enum class a_2 { INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, FAILED_PRECONDITION, UNAUTHENTICATED, UNAVAILABLE }
}
