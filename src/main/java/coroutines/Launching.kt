package coroutines

import coroutinecontext.ExecutionContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import scheduling.DefaultDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// kotlinx's launch, taken apart the way ui.binding.ShortcutItemBinding calls it.

object DispatcherHolder {
    @JvmField
    val defaultDispatcher = DefaultDispatcher()
}

/** Runs blocks on kotlinx's Dispatchers.Main (the UI thread). */
open class MainDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = Dispatchers.Main.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Main.dispatch(context, block)
}

object ContextMerging {
    /** The context a new coroutine runs in: context plus added. */
    @JvmStatic
    fun newContext(context: ExecutionContext, added: CoroutineContext, isNewCoroutine: Boolean): ExecutionContext =
        context.plus(added)
}

/** How a launched coroutine starts: DEFAULT at once, LAZY when its job is started. */
enum class StartMode {
    DEFAULT, LAZY;

    val isLazy: Boolean
        get() = this == LAZY

    @OptIn(InternalCoroutinesApi::class)
    fun invoke(block: suspend CoroutineScope.() -> Unit, receiver: CoroutineScope, completion: Continuation<Unit>) =
        CoroutineStart.valueOf(name).invoke(block, receiver, completion)
}

/** The job of a launched coroutine; an uncaught failure goes to the context's handler. */
@OptIn(InternalCoroutinesApi::class)
open class LaunchedJob(context: ExecutionContext, active: Boolean) :
    AbstractCoroutine<Unit>(context.coroutineContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** A launched job whose block runs only once the job is started. */
class LazyLaunchedJob(context: ExecutionContext, private val block: suspend CoroutineScope.() -> Unit) :
    LaunchedJob(context, false) {
    override fun onStart() {
        StartMode.DEFAULT.invoke(block, this, this)
    }
}
