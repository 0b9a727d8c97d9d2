package app.viewmodel

import com.dorvetor.screenmirror.db.model.entity.Shortcut
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun WebViewModel.insertShortcutCoroutine(shortcut: Shortcut) {
    // Runs on the caller's coroutine context; this adds no dispatcher switch.
    repository.dao.insertShortcut(shortcut)
}

/**
 * Coroutine body that saves a new shortcut (what insertShortcutCoroutine does). The completion
 * argument is unused.
 */
class InsertShortcutCoroutine(
    private val viewModel: WebViewModel,
    private val shortcut: Shortcut,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        viewModel.repository.dao.insertShortcut(shortcut)
        return Unit
    }
}
