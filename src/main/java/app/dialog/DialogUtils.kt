/*
 * Builds and shows AlertDialogs for item lists, text input and messages. Each helper calls show()
 * first and then fitDialogWidth, which caps the window width on narrow screens. Button and cancel
 * handling is passed to listener classes that receive the DialogItem or callback.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.SimpleListAdapter
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Sets the width to the smaller of dialog_max_size and the screen width minus padding_3 on each
 * side, with wrap_content height. For example, with a 1080 px screen, 48 px padding and a 1200 px
 * maximum, the width is 1080 − 96 = 984 px.
 */
fun fitDialogWidth(context: Context, dialog: Dialog) {
    var maxDialogDimension = context.resources.getDimensionPixelSize(R.dimen.dialog_max_size)
    val screenPadding = context.resources.getDimensionPixelSize(R.dimen.padding_3)
    val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenSize = Point()
    manager.defaultDisplay.getSize(screenSize)
    val maxScreenDimension = screenSize.x - screenPadding * 2
    if (maxDialogDimension > maxScreenDimension) {
        maxDialogDimension = maxScreenDimension
    }
    dialog.window?.setLayout(maxDialogDimension, ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun showItemsDialog(activity: Activity, title: String?, vararg items: DialogItem) {
    val builder = AlertDialog.Builder(activity)
    val inflater = LayoutInflater.from(activity)
    val dialogView = inflater.inflate(R.layout.dialog_list, null)
    val titleView: TextView = dialogView.findViewById<View>(R.id.dialog_title) as TextView
    val listView: RecyclerView = dialogView.findViewById<View>(R.id.dialog_list) as RecyclerView
    val filteredItems = ArrayList<DialogItem>()
    for (item in items)
        // DialogItem.enabled is always true, so this keeps every item.
        if (item.enabled) {
            filteredItems.add(item)
        }
    val adapter = SimpleListAdapter(
        items = filteredItems,
        textProvider = { activity.getString(it.titleRes) }
    )

    // A null or empty title leaves whatever text the layout gives dialog_title.
    if (title != null && title.isNotEmpty())
        titleView.text = title
    listView.layoutManager = LinearLayoutManager(listView.context, RecyclerView.VERTICAL, false)
    listView.adapter = adapter
    listView.setHasFixedSize(true)

    builder.setView(dialogView)
    val alertDialog = builder.show()
    fitDialogWidth(activity, alertDialog)

    // set click listener for every item
    adapter.itemClickListener = {
        it.performClick()
        alertDialog.dismiss()
    }
}

fun showEditTextDialog(
    activity: Activity,
    @StringRes titleId: Int,
    @StringRes hintId: Int,
    fillText: String?,
    callback: (String) -> Unit
) {
    val layoutInflater = LayoutInflater.from(activity)
    val view = layoutInflater.inflate(R.layout.dialog_edit_text, null)
    val edit = view.findViewById<EditText>(R.id.dialog_edit_text)!!
    edit.setHint(hintId)
    // A null fillText leaves the field empty, so only the hint shows.
    if (fillText != null)
        edit.setText(fillText)

    val builder = AlertDialog.Builder(activity)
    builder.setTitle(titleId)
    val alertDialog = builder
        .setView(view)
        .setPositiveButton(R.string.txt_ok, TextInputClickListener(callback, edit))
        .show()
    fitDialogWidth(activity, alertDialog)
}

fun showMessageDialog(
    activity: Activity,
    @StringRes titleId: Int,
    @StringRes messageId: Int,
    messageArgs: Array<Any>?,
    positive: DialogItem,
    negative: DialogItem,
    cancelCallback: () -> Unit,
) {
    // A non-null messageArgs is spread into the format arguments of the string resource; a null
    // one uses the string as it is.
    val message = if (messageArgs != null)
        activity.getString(messageId, *messageArgs)
    else
        activity.getString(messageId)

    val builder = AlertDialog.Builder(activity)
    builder.setTitle(titleId)
        .setMessage(message)
        .setOnCancelListener(CancelCallbackListener(cancelCallback))
        .setPositiveButton(positive.titleRes, PositiveClickListener(positive, 0))
        .setNegativeButton(negative.titleRes, NegativeClickListener(negative, 0))
    val alertDialog = builder.show()
    fitDialogWidth(activity, alertDialog)
}

/**
 * Resolves the title resource and then delegates to showItemsDialog.
 */
fun showItemsDialogRes(activity: Activity, @StringRes titleId: Int, vararg items: DialogItem) {
    showItemsDialog(activity, activity.getString(titleId), *items)
}
