/*
 * Pairs a string-resource title with an action; both methods run it.
 */
package app.dialog

import androidx.annotation.StringRes

class DialogItem(@StringRes val titleRes: Int, val onClick: () -> Unit) {
    val enabled: Boolean = true

    fun performClick() = onClick()

    fun onClick() = onClick.invoke()
}
