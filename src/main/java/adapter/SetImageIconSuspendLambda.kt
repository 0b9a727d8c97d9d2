package adapter

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that loads a website's favicon into a shortcut icon. The completion argument is
 * unused.
 */
class SetImageIconSuspendLambda(
    private val imageView: ImageView,
    private val urlWebsite: String,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        setImageIcon(imageView, urlWebsite)
        return Unit
    }
}
