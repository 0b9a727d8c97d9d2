package app.ui

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

/**
 * Despite its name, this class extends BaseViewModel and has no view.
 */
class DashboardFragment : BaseViewModel() {

    init {
        MutableLiveData<String>().setValue("This is dashboard Fragment")
    }
}
