package app.connectivity

import android.app.Application
import android.net.ConnectivityManager

/**
 * Network state binding over the system ConnectivityManager.
 */
class ConnectionModel(val connectivityManager: ConnectivityManager, val application: Application)
