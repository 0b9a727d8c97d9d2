/*
 * Background task that, while holding the cache's lock, trims the DiskLruCache to size and
 * rebuilds its journal when one is due, recording each failure on the cache instead of throwing.
 */
package app.cache

import java.io.IOException

import okio.blackholeSink
import okio.buffer

import okhttp3.internal.concurrent.Task

class CleanupTask(
    private val cache: DiskLruCache,
    name: String
) : Task(name) {
    override fun runOnce(): Long {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return -1L // Nothing to do.
            }

            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.mostRecentTrimFailed = true
            }

            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rebuild, journal writes go to a discarding sink, so later appends
                // do not throw.
                cache.journalWriter = blackholeSink().buffer()
            }

            return -1L
        }
    }
}
