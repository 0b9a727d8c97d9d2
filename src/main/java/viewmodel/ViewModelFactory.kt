/*
 * Creates view models for ViewModelProvider from a class-keyed map of Provider objects; the extras
 * overload ignores its CreationExtras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.Class
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first key that is a subtype of modelClass is used, so
        // map order breaks ties.
        val fn: Provider<ViewModel> = creators[modelClass] ?: creators.entries.firstOrNull { (key) ->
            modelClass.isAssignableFrom(key)
        }?.value ?: throw IllegalArgumentException(
            "Unknown model class $modelClass"
        )
        return fn.get() as T
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        return create(modelClass)
    }
}
