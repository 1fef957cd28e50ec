/*
 * Parcelable snapshot of upload state: uploading or paused, the reasons, and the total and
 * remaining photo counts. writeToParcel writes the status name, the reason count, each reason
 * name, and then both counts, and Creator must read them back in exactly that order. The companion
 * is named CREATOR and delegates to Creator, because Android looks up the creator by that name.
 */
package com.evsatro.cloudikephotos.core.upload

import android.os.Parcel
import android.os.Parcelable

data class UploadStatus(
    val status: Status,
    val reasons: List<Reason>,
    val totalPhotos: Int,
    val photosLeft: Int,
) : Parcelable {
    enum class Status { UPLOADING, PAUSED }
    enum class Reason {
        BACKEND_NOT_READ,
        LOCAL_GALLERY_NOT_READ,
        COMPETITION_NOT_FINISHED,
        ANOTHER_APP_INSTALLED,
        AUTO_UPLOAD_DISABLED,
        STORAGE_PERMISSION_NOT_GRANTED,
        NO_CONNECTION,
        NO_CONNECTION_WIFI,
        CONNECTION_ROAMING,
        LOW_BATTERY,
        LOW_CLOUD_STORAGE,
        TOKEN_EXPIRED,
        LOGGING_OUT,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(status.name)
        writeInt(reasons.size)
        reasons.forEach { writeString(it.name) }
        writeInt(totalPhotos)
        writeInt(photosLeft)
    }

    class Creator : Parcelable.Creator<UploadStatus> {
        override fun createFromParcel(parcel: Parcel?): UploadStatus = parcel!!.run {
            val st = Status.valueOf(readString()!!)
            var count = readInt()
            val list = mutableListOf<Reason>()
            // Reads exactly as many reason names as the count written before them, so a count of 0
            // leaves the list empty; valueOf throws for any name that is not an enum constant.
            while (count != 0) {
                list.add(Reason.valueOf(readString()!!))
                count -= 1
            }
            val total = readInt()
            val left = readInt()
            return UploadStatus(st, list, total, left)
        }

        override fun newArray(size: Int): Array<UploadStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<UploadStatus> by Creator()
}
