package util

import app.home.HomeViewModel
import io.reactivex.disposables.Disposable

object Extensions {
    // Kept until the view model is cleared.
    fun addTo(disposable: Disposable, viewModel: HomeViewModel) {
        viewModel.compositeDisposable.add(disposable)
    }
}
