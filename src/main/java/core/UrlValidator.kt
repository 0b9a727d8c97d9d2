package core

import android.util.Patterns

object UrlValidator {
    // A web address as Android's WEB_URL pattern knows it, with or without a scheme.
    @JvmStatic
    fun isValid(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()
}
