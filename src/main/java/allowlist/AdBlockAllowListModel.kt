package allowlist

import android.app.Application
import android.content.Context
import io.reactivex.Single

/**
 * Hosts on which ad blocking is off, kept as a string set in the app's preferences.
 */
class AdBlockAllowListModel(application: Application) {
    private val preferences = application.getSharedPreferences("allow_list", Context.MODE_PRIVATE)

    val allowList: Single<List<String>>
        get() = Single.fromCallable { preferences.getStringSet(KEY, emptySet())!!.toList() }

    companion object {
        const val KEY = "hosts"
    }
}
