package util

import android.view.View
import androidx.viewbinding.ViewBindings
import app.home.HomeViewModel
import io.reactivex.disposables.Disposable

object Extensions {
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    // Kept until the view model is cleared.
    fun addTo(disposable: Disposable, viewModel: HomeViewModel) {
        viewModel.compositeDisposable.add(disposable)
    }
}
