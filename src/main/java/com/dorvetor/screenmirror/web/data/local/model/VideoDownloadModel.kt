package com.dorvetor.screenmirror.web.data.local.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.Formatter
import java.io.File

/**
 * A downloaded video file; title is its name without the extension.
 */
class VideoDownloadModel(
    val path: String,
    val title: String,
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    var isSelected: Boolean = false

    /** The same selection, under the name the download list uses. */
    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /** The name shown as the player's title. */
    val displayName: String
        get() = title

    /** Newer files sort first. */
    fun sortKey(): Long = File(path).lastModified()

    fun getSizeText(context: Context): String = Formatter.formatFileSize(context, File(path).length())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(title)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoDownloadModel> {
            override fun createFromParcel(source: Parcel) =
                VideoDownloadModel(source.readString()!!, source.readString()!!, source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<VideoDownloadModel>(size)
        }
    }
}
