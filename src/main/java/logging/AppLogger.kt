package logging

/**
 * The app-wide logger.
 */
class AppLogger {
    // A debug line in the system log.
    fun log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
