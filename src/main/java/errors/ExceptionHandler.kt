package errors

/** Turns a [HandlerException] into a value of T, or throws. */
interface ExceptionHandler<T> {
    suspend fun handle(exception: HandlerException): T
}
