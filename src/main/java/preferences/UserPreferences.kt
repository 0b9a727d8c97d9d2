/*
 * Each property reads its SharedPreferences key on every access and writes it with apply, which
 * updates the in-memory values at once and saves them to disk in the background.
 */
package preferences

import android.content.SharedPreferences

/**
 * The browser settings, kept in the app's SharedPreferences.
 */
class UserPreferences(private val preferences: SharedPreferences) {

    /**
     * Cookies are accepted until this is first set to false.
     */
    var acceptCookie: Boolean
        get() = preferences.getBoolean(ACCEPT_COOKIE, true)
        set(value) = preferences.edit().putBoolean(ACCEPT_COOKIE, value).apply()

    /** Index into SearchEngineProvider's search engines. */
    var searchChoice: Int
        get() = preferences.getInt(SEARCH_CHOICE, 0)
        set(value) = preferences.edit().putInt(SEARCH_CHOICE, value).apply()

    fun isSyncEnabled(): Boolean = preferences.getBoolean(SYNC, false)

    fun setSyncEnabled(enabled: Boolean) = preferences.edit().putBoolean(SYNC, enabled).apply()

    companion object {
        const val ACCEPT_COOKIE = "cookies"
        const val SEARCH_CHOICE = "search"
        const val SYNC = "sync"
    }
}
