/*
 * Parcels a face id together with its list of integer coordinates, which may be empty.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class FaceItem(
    val faceId: String,
    val coordinates: List<Int> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faceId)
        // The list length is written before the values so the reader knows how many ints to pull.
        // For example, [10, 20, 30, 40] is written as 4, 10, 20, 30, 40.
        parcel.writeInt(coordinates.size)
        coordinates.forEach { parcel.writeInt(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FaceItem> {
        override fun createFromParcel(parcel: Parcel) =
            FaceItem(parcel.readString()!!, List(parcel.readInt()) { parcel.readInt() })

        override fun newArray(size: Int) = arrayOfNulls<FaceItem>(size)
    }
}
