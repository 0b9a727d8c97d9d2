package app.core

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.io.File

/**
 * MediaStore lookups for the downloaded videos.
 */
object MediaStoreHelper {
    /** The MediaStore id of the video at path, or -1 when the store does not know it. */
    @JvmStatic
    fun getVideoId(path: String, context: Context): Long =
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID),
            MediaStore.Video.Media.DATA + "=?", arrayOf(path), null
        )?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L

    /** Renames the file, keeping its extension, and tells the MediaStore; result is 1 on success. */
    @JvmStatic
    fun renameVideo(context: Context, path: String, name: String, result: (Int) -> Unit) {
        val file = File(path)
        val target = File(file.parentFile, name + file.name.substring(file.nameWithoutExtension.length))
        if (!file.renameTo(target)) {
            result(0)
            return
        }
        context.contentResolver.update(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply {
                put(MediaStore.Video.Media.DATA, target.absolutePath)
                put(MediaStore.Video.Media.DISPLAY_NAME, target.name)
            },
            MediaStore.Video.Media.DATA + "=?", arrayOf(path)
        )
        MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
        result(1)
    }
}
