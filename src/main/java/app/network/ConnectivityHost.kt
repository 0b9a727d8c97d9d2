package app.network

/**
 * Receives the connected flag from ConnectivityListener.
 */
interface ConnectivityHost {
    fun setConnected(connected: Boolean)
}
