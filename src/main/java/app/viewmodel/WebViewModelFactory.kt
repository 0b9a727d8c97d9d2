/*
 * Builds a WebViewModel around the given repository for ViewModelProvider and throws
 * IllegalArgumentException for any other class. The unchecked cast holds because isAssignableFrom
 * confirmed that T accepts a WebViewModel.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import repository.ShortcutRepository

//Repository -> ViewModel -> ViewModelFactory
class WebViewModelFactory(private val repository: ShortcutRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(WebViewModel::class.java)) {
            return WebViewModel(repository) as T
        }
        throw java.lang.IllegalArgumentException("Unknown ViewModel class")
    }
}
