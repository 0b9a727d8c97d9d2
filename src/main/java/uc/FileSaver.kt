/*
 * Builds a DownloadManager request that saves url into MediaUtils.getBaseDir() as name plus ext,
 * with a notification shown during and after the download, and returns the id of the enqueued
 * download.
 */
package uc

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import media.util.MediaUtils
import java.io.File

/**
 * Hands a file download to the system download manager, into the app's download folder.
 */
object FileSaver {
    @JvmStatic
    fun save(context: Context, url: String, name: String, ext: String): Long {
        // ext is appended as is, so it must carry its own dot: "clip" and ".mp4" give clip.mp4.
        val target = File(MediaUtils.getBaseDir(), name + ext)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(target.name)
            .setDestinationUri(Uri.fromFile(target))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }
}
