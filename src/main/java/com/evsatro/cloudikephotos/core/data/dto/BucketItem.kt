/*
 * Describes a media bucket by id, path, display name and an enabled flag, and parcels these fields
 * in declaration order. createFromParcel reads them back in that same order and requires all three
 * strings to be non-null.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class BucketItem(
    val id: String,
    val path: String,
    val name: String,
    val isEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
        parcel.writeString(name)
        // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BucketItem> {
        override fun createFromParcel(parcel: Parcel): BucketItem {
            return BucketItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BucketItem?> {
            return arrayOfNulls(size)
        }
    }
}
