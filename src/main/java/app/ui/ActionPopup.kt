package app.ui

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow

/** Shows a download row's actions below anchor: one button per (text, listener), in order. */
fun PopupWindow.showActions(anchor: View, actions: List<Pair<Int, View.OnClickListener>>) {
    contentView = LinearLayout(anchor.context).apply {
        orientation = LinearLayout.VERTICAL
        actions.forEach { (text, listener) -> addView(Button(context).apply { setText(text); setOnClickListener(listener) }) }
    }
    isFocusable = true
    showAsDropDown(anchor)
}
