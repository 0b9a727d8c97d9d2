package app.browser

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class BrowserViewModel : BaseViewModel() {
    /** True while the home shortcuts are being edited. */
    @JvmField
    val toggleLiveData = MutableLiveData<Boolean>()
}
