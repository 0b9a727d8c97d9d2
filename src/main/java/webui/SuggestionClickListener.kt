/*
 * Handles a tap on an autocomplete suggestion row. It picks the text to load from the row, loads
 * it in the activity, hides the soft keyboard and shows the selected tab.
 */
package webui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

class SuggestionClickListener(
    private val activity: WebActivity,
    private val searchField: AutoCompleteTextView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        var url = view!!.findViewById<TextView>(R.id.url).text?.toString()

        // The row's title is used when the url text is empty or contains the suggestion label,
        // compared case-sensitively because ignoreCase is false. A null title leaves the url text
        // as it was.
        if (url.isNullOrEmpty() || url.contains(activity.getString(R.string.suggestion), false)) {
            val title = view.findViewById<TextView>(R.id.title).text?.toString()
            if (title != null) {
                url = title
            }
        }

        if (url != null) {
            // After a pick, the home search field is cleared, while any other field shows the
            // chosen text.
            if (searchField.id == R.id.searchHome) {
                searchField.setText("")
            } else {
                searchField.setText(url)
            }
            activity.loadUrl(url)
            val imm =
                searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchField.windowToken, 0)
            // Nothing is shown when no tab is selected.
            activity.tabManager.selectedTab?.show()
        }
    }
}
