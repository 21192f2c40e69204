package errors

/** A failure handed to an [ExceptionHandler]. */
class HandlerException(message: String?, cause: Throwable? = null) : Exception(message, cause)
