package app.cache

import okio.BufferedSink

/**
 * The state of the copied OkHttp disk cache that CleanupTask reads and writes (the library keeps
 * these members private).
 */
abstract class DiskLruCache {
    var initialized = false
    var closed = false
    var mostRecentTrimFailed = false
    var mostRecentRebuildFailed = false
    var redundantOpCount = 0
    var journalWriter: BufferedSink? = null

    abstract fun trimToSize()

    abstract fun journalRebuildRequired(): Boolean

    abstract fun rebuildJournal()
}
