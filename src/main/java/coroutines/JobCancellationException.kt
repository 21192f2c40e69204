/*
 * A CancellationException that records the Job it belongs to and compares by value on its message,
 * job and cause.
 */
package coroutines

import java.util.concurrent.CancellationException

public class JobCancellationException public constructor(
    message: String?,
    cause: Throwable?,
    @JvmField public val job: Job
) : CancellationException(message) {

    init {
        // The superclass constructor takes only a message, so the cause is attached separately
        // through initCause.
        cause?.let { initCause(it) }
    }

    /**
     * Skips capturing a stack trace and leaves it empty.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override fun equals(other: Any?): Boolean {
        return other === this || other is JobCancellationException && other.message == this.message && other.job == this.job && other.cause == this.cause
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals with the 31 multiplier, so equal instances hash
        // alike.
        var result = message!!.hashCode()
        result = 31 * result + (job.hashCode())
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "${super.toString()}; job=$job"
    }

}
