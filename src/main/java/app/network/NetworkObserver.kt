package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Connectivity as live data: while observed, each network gain or loss is posted as true or false.
 */
class NetworkObserver(context: Context) : LiveData<Boolean>(), ConnectivityHost {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val listener = ConnectivityListener(this)

    override fun onActive() {
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager.registerNetworkCallback(request, listener)
    }

    override fun onInactive() {
        manager.unregisterNetworkCallback(listener)
    }

    override fun setConnected(connected: Boolean) {
        postValue(connected)
    }
}
