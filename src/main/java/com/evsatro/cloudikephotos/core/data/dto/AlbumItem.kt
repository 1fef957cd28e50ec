/*
 * Holds one album's metadata and flattens it into a Parcel so it can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and createFromParcel reads them
 * back in exactly that order, so adding or reordering a field means changing both sides together.
 * The optional cover photo is handled by PhotoItem's own parcel code, preceded by an int marker
 * that says whether it is present.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class AlbumItem(
    val id: String,
    val cover: PhotoItem?,
    val createdAt: Long,
    val updatedAt: Long,
    val description: String?,
    val type: AlbumType,
    val sharedHash: String?,
    val isSharedForEdit: Boolean,
    val sharedLink: String?,
    val photoCount: Int,
    val firstPhotoCreatedAt: Long,
    val lastPhotoCreatedAt: Long
) : Parcelable {
    enum class AlbumType(val backendType: String) {
        UNKNOWN(""),
        SIMPLE("simple"),
        SMART("smart"),
        SHARED("shared"),
        HIDDEN_SHARED("hidden_shared");

        companion object {
            /**
             * Lowercases the input and returns the first entry whose backendType equals it. For
             * example, "Smart" becomes "smart" and yields SMART, while any unrecognised string
             * falls through to UNKNOWN.
             */
            fun fromBackendType(str: String): AlbumType {
                val t2 = str.lowercase()
                AlbumType.values().forEach {
                    if (t2 == it.backendType)
                        return it
                }
                return UNKNOWN
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A leading 1 or 0 tells the reader whether PhotoItem data follows. createFromParcel
        // checks that int before calling PhotoItem.CREATOR, so the marker and the nested write
        // must stay paired.
        cover?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(description)
        // The enum is written by its Kotlin constant name, not by backendType, because the reader
        // restores it with valueOf. Renaming a constant would make valueOf throw for parcels
        // written under the old name.
        parcel.writeString(type.name)
        parcel.writeString(sharedHash)
        parcel.writeInt(if (isSharedForEdit) 1 else 0)
        parcel.writeString(sharedLink)
        parcel.writeInt(photoCount)
        parcel.writeLong(firstPhotoCreatedAt)
        parcel.writeLong(lastPhotoCreatedAt)
    }

    companion object CREATOR : Parcelable.Creator<AlbumItem> {
        override fun createFromParcel(parcel: Parcel): AlbumItem {
            return AlbumItem(
                parcel.readString()!!,
                if (parcel.readInt() != 0) PhotoItem.CREATOR.createFromParcel(parcel) else null,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                AlbumType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AlbumItem?> {
            return arrayOfNulls(size)
        }
    }
}
