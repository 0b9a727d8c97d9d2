/*
 * Each dispatch is forwarded, with its context unchanged, to Dispatchers.Default, so blocks run on
 * its shared background threads.
 */
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks on kotlinx's Dispatchers.Default.
 */
open class DefaultDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
