package app.state

import androidx.lifecycle.Observer
import com.dorvetor.screenmirror.activity.MainActivity

/**
 * Shows the main screen's network dialog when the connection is lost.
 */
class NetworkStateListener(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) activity.showNetworkDialog()
    }
}
