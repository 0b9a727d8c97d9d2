/*
 * Exposes the repository's shortcut and icon flows as LiveData, along with saved, edit and enabled
 * flags and a nullable result string for the shortcut screen. Deletion runs in viewModelScope on
 * the IO dispatcher and is cancelled if the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorvetor.screenmirror.db.model.entity.Shortcut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import repository.ShortcutRepository

class WebViewModel(val repository: ShortcutRepository) : ViewModel() {
    val shortcuts = repository.allShortcuts.asLiveData()
    val icons = repository.allIcons.asLiveData()

    val isSaved = MutableLiveData<Boolean>()
    val isEdit = MutableLiveData<Boolean>()

    val result = MutableLiveData<String?>()
    val enabled = MutableLiveData<Boolean>()

    /**
     * These are posted, so observers get false only once the main thread handles the post, not at
     * construction.
     */
    init {
        isEdit.postValue(false)
        isSaved.postValue(false)
        enabled.postValue(false)
    }

    // Removes the shortcut on a background thread (Room refuses the main thread).
    fun deleteShortcut(shortcut: Shortcut) {
        viewModelScope.launch(Dispatchers.IO) { deleteShortcutCoroutine(shortcut) }
    }
}
