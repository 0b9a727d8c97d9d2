package callback

import android.view.View

/**
 * Told of an action on a list row: the row's item and the view it came from.
 */
fun interface ItemActionListener {
    fun onAction(item: Any, view: View)
}
