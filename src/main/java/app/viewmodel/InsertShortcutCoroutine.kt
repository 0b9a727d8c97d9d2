package app.viewmodel

import com.dorvetor.screenmirror.db.model.entity.Shortcut

suspend fun WebViewModel.insertShortcutCoroutine(shortcut: Shortcut) {
    // Runs on the caller's coroutine context; this adds no dispatcher switch.
    repository.dao.insertShortcut(shortcut)
}
