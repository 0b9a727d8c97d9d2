/*
 * Builds MediaItem records for device videos and images from two MediaStore cursors, keeping only
 * rows with a positive size and, for videos, a positive duration. Each row's DATE_ADDED becomes
 * milliseconds plus a day label from MediaRepository.dateFormat, and the later grouping depends on
 * that label. Videos are appended before images, each block newest first, and the whole list
 * reaches onComplete in one call. Any exception drops the partial list and skips the callback, and
 * both cursors are closed either way.
 */
package app.filemanager

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.dorvetor.screenmirror.db.model.MediaItem
import app.filemanager.MediaRepository.dateFormat
import java.util.Date

/**
 * Reads all videos and images from the MediaStore, newest first, and passes them to [onComplete].
 */
suspend fun MediaQueryCoroutine(context: Context,
                                onComplete: (List<MediaItem>) -> Unit) {
    // Shared by both passes, with videos going in first, which LoadDataCoroutine relies on when it
    // sorts folders by their first media.
    val list = ArrayList<MediaItem>()

    val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    var videoCursor: Cursor? = null
    var imageCursor: Cursor? = null
    try {
        // query video
        videoCursor = context.contentResolver.query(
            videoUri,
            null,
            null,
            null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )
        if (videoCursor != null && videoCursor.count > 0) {
            while (videoCursor.moveToNext()) {
                val id = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                val contentUri = ContentUris.withAppendedId(videoUri, id)
                val dateTime = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))
                // For example, 1,500 seconds becomes 1,500,000 milliseconds, the unit Date
                // expects.
                val dateAdded = dateTime * 1000 // date_added is in seconds
                val name = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) ?: ""
                // getColumnIndexOrThrow throws when the column is absent, and the item then gets
                // folder 0, so all such rows share one folder.
                val folderId: Long = try {
                    videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                } catch (e: Exception) {
                    0
                }
                // A null or missing bucket name becomes "Internal", which is not blank, so these
                // rows still form a folder downstream.
                val folderName: String = try {
                    videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: "Internal"
                } catch (e: Exception) {
                    "Internal"
                }
                val size = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val duration = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))

                // A row is skipped if either value is zero, for example a video with size 2048 but
                // duration 0.
                if (size > 0 && duration > 0) {
                    val item = MediaItem(id, true, contentUri, name, duration, size, dateAdded, folderId, folderName)

                    val displayDate = dateFormat.format(Date(dateAdded))
                    item.dateAddString = displayDate

                    list.add(item)
                }
            }
        }

        // query images
        imageCursor = context.contentResolver.query(
            imageUri,
            null,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (imageCursor != null && imageCursor.count > 0) {
            while (imageCursor.moveToNext()) {
                val id = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val contentUri = ContentUris.withAppendedId(imageUri, id)
                val dateTime = imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                val dateAdded =
                    dateTime * 1000 // date_added is in seconds
                val name =
                    imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
                val folderId: Long = try {
                    imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                } catch (e: Exception) {
                    0
                }
                val folderName: String = try {
                    imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "Internal"
                } catch (e: Exception) {
                    "Internal"
                }
                val size =
                    imageCursor.getLong(imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))

                if (size > 0) {
                    // Images carry duration 0 and isVideo false.
                    val item = MediaItem(id, false, contentUri, name, 0, size, dateAdded, folderId, folderName)

                    val displayDate = dateFormat.format(Date(dateAdded))
                    item.dateAddString = displayDate

                    list.add(item)
                }
            }
        }

        // Reached only after both cursors are fully read, and the callback runs on the caller's
        // thread before this function returns.
        onComplete(list)
    } catch (e: Exception) {
        // The error is only printed, so the caller returns normally but receives no list.
        e.printStackTrace()
    } finally {
        // The ?. covers a cursor left null because the query returned null or an earlier step
        // threw.
        videoCursor?.close()
        imageCursor?.close()
    }
}
