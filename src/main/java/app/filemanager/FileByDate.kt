/*
 * One day's label paired with the media items added that day.
 */
package app.filemanager

import com.dorvetor.screenmirror.db.model.MediaItem

data class FileByDate(val date: String,
                      val list: List<MediaItem>)
