/*
 * Three Kotlin property delegates, for Boolean, Int and String, each bound to one
 * SharedPreferences key called name. Every read asks the preferences again, so the delegate caches
 * nothing, and a missing key reads as defaultValue. Writes go through edit() and apply(), which
 * update the in-memory values at once and save to disk in the background.
 */
package yc

import android.content.SharedPreferences
import hf.PreferenceDelegate
import kotlin.reflect.KProperty

/**
 * Properties stored in SharedPreferences under name; a missing entry reads as defaultValue.
 */
class BooleanPreference(
    private val name: String,
    private val defaultValue: Boolean,
    private val preferences: SharedPreferences
) : PreferenceDelegate<Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getBoolean(name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) =
        preferences.edit().putBoolean(name, value).apply()
}

class IntPreference(
    private val name: String,
    private val defaultValue: Int,
    private val preferences: SharedPreferences
) : PreferenceDelegate<Int> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getInt(name, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) =
        preferences.edit().putInt(name, value).apply()
}

class StringPreference(
    private val name: String,
    private val defaultValue: String,
    private val preferences: SharedPreferences
) : PreferenceDelegate<String> {
    /**
     * getString returns defaultValue for a missing key, so with a non-null default that case never
     * trips the !!.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = preferences.getString(name, defaultValue)!!

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
        preferences.edit().putString(name, value).apply()
}
