package network

/** A server call that failed, by reason. */
class ApiException(val reason: Reason, cause: Throwable? = null) : Exception(reason.name, cause) {
    enum class Reason { NOT_EXISTS, OTHER }
}
