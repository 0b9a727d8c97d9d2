package logging

/**
 * The app-wide logger binding (TabsManager reads it as logging.Logger).
 */
class Logger2 {
    // A debug line in the system log.
    fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
