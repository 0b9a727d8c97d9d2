package app.ui

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

/**
 * A BaseViewModel with no state of its own; its init sets a text on a LiveData it does not keep.
 */
class DashboardViewModel : BaseViewModel() {

    init {
        MutableLiveData<String>().setValue("This is dashboard Fragment")
    }
}
