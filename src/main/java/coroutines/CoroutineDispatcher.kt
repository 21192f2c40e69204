/*
 * Base class for dispatchers, which are coroutine context elements that intercept continuations.
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, and releaseInterceptedContinuation casts it back to release it. The element sits
 * under the ContinuationInterceptor key, while the polymorphic Key and the get/minusKey overrides
 * let the CoroutineDispatcher key find or remove it too.
 */
package coroutines

import dispatch.DispatchedContinuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Returns true for every subclass except UnconfinedDispatcher.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is UnconfinedDispatcher
    }


    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        return DispatchedContinuation(this, continuation)
    }


    /**
     * Expects a continuation produced by interceptContinuation; any other type throws
     * ClassCastException.
     */
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return getPolymorphicElement(key)
    }


    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }


    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}"

    /**
     * Its lambda casts a found ContinuationInterceptor with as?, giving null for interceptors that
     * are not dispatchers.
     */
    companion object Key :
        AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(ContinuationInterceptor, { it as? CoroutineDispatcher }
            )
}
