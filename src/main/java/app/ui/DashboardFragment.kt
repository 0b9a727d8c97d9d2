package app.ui

import androidx.lifecycle.c0_2
import ic.BaseViewModel

/**
 * Despite its name, this class extends BaseViewModel and has no view.
 */
class DashboardFragment : BaseViewModel() {

    init {
        c0_2<String>().l("This is dashboard Fragment")
    }
}
