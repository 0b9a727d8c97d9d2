package app

import android.app.Application

/**
 * The running Application, set by KunApplication.onCreate before any screen starts.
 */
object AppContext {
    lateinit var application: Application
}
