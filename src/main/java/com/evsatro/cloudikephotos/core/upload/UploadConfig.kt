/*
 * Holds upload settings and moves them across Android component boundaries as a Parcel.
 * writeToParcel writes the seven fields in a fixed order, and CREATOR reads them back in that same
 * order, so both must change together.
 */
package com.evsatro.cloudikephotos.core.upload

import android.os.Parcel
import android.os.Parcelable

data class UploadConfig(
    val isAutoUploadEnabled     : Boolean,
    val is3gUploadEnabled       : Boolean,
    val isRoamingUploadEnabled  : Boolean,
    val minBatteryLevel         : Float,
    val isVideoUploadEnabled    : Boolean,
    val isPhotosFirst           : Boolean,
    val maxRetryCount           : Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as an Int, 1 for true and 0 for false, because booleans go
        // through the Parcel as ints here.
        parcel.writeInt(if (isAutoUploadEnabled) 1 else 0)
        parcel.writeInt(if (is3gUploadEnabled) 1 else 0)
        parcel.writeInt(if (isRoamingUploadEnabled) 1 else 0)
        parcel.writeFloat(minBatteryLevel)
        parcel.writeInt(if (isVideoUploadEnabled) 1 else 0)
        parcel.writeInt(if (isPhotosFirst) 1 else 0)
        parcel.writeInt(maxRetryCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadConfig> {
            // Reads must match the write order exactly. Any nonzero int becomes true, and a
            // mismatched order would silently shift values into the wrong fields.
            override fun createFromParcel(parcel: Parcel) = UploadConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<UploadConfig?> = arrayOfNulls(size)
        }

        /**
         * Every switch is off, with zero battery threshold and zero retries.
         */
        fun default(): UploadConfig {
            return UploadConfig(
                false,
                false,
                false,
                0f,
                false,
                false,
                0
            )
        }
    }
}
