/*
 * Checks that JobCancellationException compares by message, cause and job, hashes consistently
 * with that equality, and carries an empty stack trace.
 */
package coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class JobCancellationExceptionTest {
    private val job = kotlinx.coroutines.Job()
    private val cause = IllegalStateException()

    @Test
    fun equalByMessageJobAndCause() {
        val e = JobCancellationException("cancelled", cause, job)
        assertEquals(e, JobCancellationException("cancelled", cause, job))
        assertEquals(e.hashCode(), JobCancellationException("cancelled", cause, job).hashCode())
        // Only the job differs here, so a different job alone breaks equality.
        assertNotEquals(e, JobCancellationException("cancelled", cause, kotlinx.coroutines.Job()))
    }

    @Test
    fun hasEmptyStackTrace() {
        assertEquals(0, JobCancellationException("cancelled", null, job).stackTrace.size)
    }
}
