package coroutines

/** The job whose cancellation JobCancellationException reports: the kotlinx-coroutines Job. */
typealias Job = kotlinx.coroutines.Job
