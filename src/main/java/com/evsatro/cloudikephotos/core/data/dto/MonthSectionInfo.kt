/*
 * Pairs a timestamp with a photo count and passes both through an Android Parcel as a long
 * followed by an int, which createFromParcel reads back in the same order.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class MonthSectionInfo(
    val timestamp: Long,
    val photoCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthSectionInfo> = Creator()
    }
    class Creator : Parcelable.Creator<MonthSectionInfo> {
        override fun createFromParcel(parcel: Parcel): MonthSectionInfo {
            return MonthSectionInfo(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MonthSectionInfo?> {
            return arrayOfNulls(size)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order, the long before the int, must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeInt(photoCount)
    }
}
