package flow

import errors.ExceptionHandler
import errors.HandlerException

// Does not recover: hands the exception straight back to the caller.
internal class ThrowingCollector<T> : ExceptionHandler<T> {
    /**
     * Never returns a T; every call ends in a throw.
     */
    override suspend fun handle(exception: HandlerException): T {
        throw exception
    }
}
