/*
 * Makes a media folder Parcelable by writing its id, name, item count and then each MediaItem
 * inline. CREATOR reads the same sequence back and uses the count to rebuild exactly that many
 * items.
 */
package com.dorvetor.screenmirror.db.model

import android.os.Parcel
import android.os.Parcelable

data class MediaFolderEntity(
    val id: Long,
    val name: String,
    val medias: List<MediaItem>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFolderEntity> =
            object : Parcelable.Creator<MediaFolderEntity> {
                override fun createFromParcel(parcel: Parcel): MediaFolderEntity {
                    val id = parcel.readLong()
                    val name = parcel.readString()
                    val source = parcel.readInt()
                    // The stored count sizes the list and bounds the loop, so for 3 items the
                    // reader calls MediaItem.CREATOR three times back to back.
                    val medias = ArrayList<MediaItem>(source)
                    repeat(source) {
                        medias.add(MediaItem.CREATOR.createFromParcel(parcel))
                    }
                    return MediaFolderEntity(id, name!!, medias)
                }

                override fun newArray(size: Int): Array<MediaFolderEntity?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(medias.size)
        // Items are written with no class-name header, so they must be read back through
        // MediaItem.CREATOR directly, not readParcelable.
        medias.forEach { item -> item.writeToParcel(out, flags) }
    }
}
