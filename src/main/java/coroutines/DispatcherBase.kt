/*
 * Abstract AbstractDispatcher subclass that adds no members and is visible only within its module.
 */
package coroutines

internal abstract class DispatcherBase : AbstractDispatcher()
