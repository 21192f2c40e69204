package coroutines

/** Base of the dispatchers that DispatcherBase builds on. */
abstract class AbstractDispatcher : CoroutineDispatcher()
