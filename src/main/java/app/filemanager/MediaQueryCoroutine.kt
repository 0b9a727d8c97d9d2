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
    // Videos are added first, then images. Each block is newest first, but the combined list is
    // not ordered by date.
    val list = ArrayList<MediaItem>()

    val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    var cursor: Cursor? = null
    var cursor2: Cursor? = null
    try {
        // query video
        cursor = context.contentResolver.query(
            videoUri,
            null,
            null,
            null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                val contentUri = ContentUris.withAppendedId(videoUri, id)
                val dateTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))
                val dateAdded = dateTime * 1000 // date_added is in seconds
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)) ?: ""
                // A missing bucket column gives folder id 0 instead of failing the whole query.
                val folderId: Long = try {
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID))
                } catch (e: Exception) {
                    0
                }
                // A null or missing bucket name both become "Internal".
                val folderName: String = try {
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: "Internal"
                } catch (e: Exception) {
                    "Internal"
                }
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))

                // Videos with zero size or zero duration are skipped.
                if (size > 0 && duration > 0) {
                    val item = MediaItem(id, true, contentUri, name, duration, size, dateAdded, folderId, folderName)

                    // The formatted day string is the key later used to group items by date.
                    val displayDate = dateFormat.format(Date(dateAdded))
                    item.dateAddString = displayDate

                    list.add(item)
                }
            }
        }

        // query images
        cursor2 = context.contentResolver.query(
            imageUri,
            null,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor2 != null && cursor2.count > 0) {
            while (cursor2.moveToNext()) {
                val id = cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val contentUri = ContentUris.withAppendedId(imageUri, id)
                val dateTime = cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                val dateAdded =
                    dateTime * 1000 // date_added is in seconds
                val name =
                    cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
                val folderId: Long = try {
                    cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                } catch (e: Exception) {
                    0
                }
                val folderName: String = try {
                    cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) ?: "Internal"
                } catch (e: Exception) {
                    "Internal"
                }
                val size =
                    cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))

                // Images get duration 0 and are kept only when their size is positive.
                if (size > 0) {
                    val item = MediaItem(id, false, contentUri, name, 0, size, dateAdded, folderId, folderName)

                    val displayDate = dateFormat.format(Date(dateAdded))
                    item.dateAddString = displayDate

                    list.add(item)
                }
            }
        }

        // onComplete runs on the caller's dispatcher. If either query throws, the exception is
        // only printed and onComplete is never called.
        onComplete(list)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
        cursor2?.close()
    }
}
