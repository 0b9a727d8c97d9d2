package ui.media

import android.app.Dialog
import android.view.View
import app.callback.CallbackAdapter
import history.ui.HistoryFragment
import io.reactivex.schedulers.Schedulers

/**
 * Yes of the delete-history dialog: closes it, deletes the stored history and clears the screen.
 */
class DialogActionClickListener(
    private val fragment: HistoryFragment,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.viewModel.historyRepository.deleteHistory().subscribeOn(Schedulers.io()).subscribe()
        CallbackAdapter(fragment, 9).onChanged(true)
    }
}
