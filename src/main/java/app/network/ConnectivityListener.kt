/*
 * Forwards network callbacks to its host: onAvailable sets connected to true, and onLost sets it
 * to false.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityListener(val host: ConnectivityHost) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) { host.setConnected(true) }
    override fun onLost(network: Network) { host.setConnected(false) }
}
