/*
 * Carries a file's name, MIME type, size, checksum and optional data URL. It writes these to a
 * Parcel and reads them back in the same field order.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class PhotoItemContent(
    val fileName: String,
    val mimeType: String,
    val size: Long,
    val checkSum: String,
    val dataUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileName)
        writeString(mimeType)
        writeLong(size)
        writeString(checkSum)
        writeString(dataUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoItemContent> {
            // The non-null assertions throw if the parcel holds null for fileName, mimeType or
            // checkSum. Only dataUrl may be read back as null.
            override fun createFromParcel(source: Parcel) = PhotoItemContent(
                fileName = source.readString()!!,
                mimeType = source.readString()!!,
                size = source.readLong(),
                checkSum = source.readString()!!,
                dataUrl = source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PhotoItemContent>(size)
        }
    }
}
