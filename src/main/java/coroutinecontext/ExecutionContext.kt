/*
 * Wraps a CoroutineContext so that lookups by key go to it. plus returns a new wrapper around the
 * merged context and leaves the original unchanged.
 */
package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A coroutine context as ui.binding.ShortcutItemBinding builds it up.
 */
interface ExecutionContext {
    val coroutineContext: CoroutineContext

    fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?

    fun plus(context: CoroutineContext): ExecutionContext
}

open class MergedExecutionContext(override val coroutineContext: CoroutineContext) : ExecutionContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = coroutineContext[key]

    /**
     * Following CoroutineContext's plus, elements of context replace any elements with the same
     * key.
     */
    override fun plus(context: CoroutineContext): ExecutionContext = MergedExecutionContext(coroutineContext + context)
}

/**
 * Starting point with no elements, so get returns null for every key.
 */
object EmptyExecutionContext : MergedExecutionContext(EmptyCoroutineContext)
