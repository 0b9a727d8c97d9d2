/*
 * Describes one image or video entry and serializes it to a Parcel field by field. A Parcel
 * carries no field names, so writeToParcel and createFromParcel must keep the same order and
 * encoding. MediaFolderEntity depends on this to store items back to back.
 */
package com.dorvetor.screenmirror.db.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MediaItem(
    @field:Keep
    val id: Long,
    @field:Keep
    val isVideo: Boolean,
    @field:Keep
    val uri: Uri,
    @field:Keep
    val name: String,
    @field:Keep
    val duration: Long?,
    @field:Keep
    val size: Long?,
    @field:Keep
    val dateAdd: Long?,
    @field:Keep
    val folderId: Long?,
    @field:Keep
    val folderName: String?
) : Parcelable {

    /**
     * This property sits outside the primary constructor, so equals, hashCode, copy and the Parcel
     * all leave it out. An unparceled item always starts with an empty string here.
     */
    @Keep
    var dateAddString = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            // Constructor arguments are read by position: the boolean is rebuilt from 1 or 0, and
            // the four flag-then-Long pairs map in turn to duration, size, dateAdd and folderId.
            override fun createFromParcel(parcel: Parcel) = MediaItem(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable<Uri>(MediaItem::class.java.classLoader)!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(if (isVideo) 1 else 0)
        out.writeParcelable(uri, flags)
        out.writeString(name)
        // Each nullable Long gets a presence flag: null writes only 0, while 5000 writes 1 and
        // then 5000. The reader takes the Long only when the flag is nonzero.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration)
        }
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(size)
        }
        if (dateAdd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(dateAdd)
        }
        if (folderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(folderId)
        }
        out.writeString(folderName)
    }
}
