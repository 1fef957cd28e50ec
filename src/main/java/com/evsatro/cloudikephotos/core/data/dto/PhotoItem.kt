/*
 * Describes one photo or video item with its server URLs, local location, upload state and a
 * header flag, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must keep
 * exactly the same field order. Each nullable Long is written as a presence int, 1 or 0, followed
 * by the value only when it is present. Enums travel as their names.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.evsatro.cloudikelog.Logger
import java.util.Locale

data class PhotoItem(
    val id: Long,
    val backendId: String?,
    val userId: Long?,
    val createdAt: Long,
    val updatedAt: Long?,
    val description: String?,
    val mediaType: MediaType,
    val width: Int,
    val height: Int,
    val previewUrl: String?,
    val thumbSmallUrl: String?,
    val thumbMiddleUrl: String?,
    val size: Long,
    @Deprecated("Deprecated since Scoped Storage introduced in Android 10", ReplaceWith("localUri"))
    val localPath: String?,
    val localUri: Uri?,
    val uploadStatus: UploadStatus,
    val isHeader: Boolean,
) : Parcelable {
    enum class MediaType {
        PHOTO, VIDEO;

        companion object {
            /**
             * Matching ignores case because the input is upper-cased with Locale.ROOT, so "video"
             * gives VIDEO. Any other string is logged as an error and falls back to PHOTO instead
             * of throwing.
             */
            fun fromString(str: String): MediaType {
                return when (str.toUpperCase(Locale.ROOT)) {
                    "VIDEO" -> VIDEO
                    "PHOTO" -> PHOTO
                    else -> {
                        Logger.main().e("PhItem", "Error converting string '${str.toUpperCase(Locale.ROOT)}' to media type constant")
                        PHOTO
                    }
                }

            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoItem> = object : Parcelable.Creator<PhotoItem> {
            // Reads fields in the same order writeToParcel writes them. When a presence int is 0,
            // no long is read and the field is null, so the next read correctly picks up the
            // following field.
            override fun createFromParcel(source: Parcel) = PhotoItem(
                id = source.readLong(),
                backendId = source.readString(),
                userId = if (source.readInt() != 0) source.readLong() else null,
                createdAt = source.readLong(),
                updatedAt = if (source.readInt() != 0) source.readLong() else null,
                description = source.readString(),
                mediaType = MediaType.valueOf(source.readString()!!),
                width = source.readInt(),
                height = source.readInt(),
                previewUrl = source.readString(),
                thumbSmallUrl = source.readString(),
                thumbMiddleUrl = source.readString(),
                size = source.readLong(),
                localPath = source.readString(),
                localUri = source.readParcelable(PhotoItem::class.java.classLoader),
                uploadStatus = UploadStatus.valueOf(source.readString()!!),
                isHeader = source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<PhotoItem>(size)
        }
    }

    enum class UploadStatus {
        PENDING, UPLOADING, DONE, ERROR
    }

    /**
     * A result of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(backendId)
        // For example, userId 42 writes 1 and then 42, while a null userId writes only 0, which
        // createFromParcel turns back into null.
        if (userId != null) {
            writeInt(1)
            writeLong(userId)
        } else writeInt(0)
        writeLong(createdAt)
        if (updatedAt != null) {
            writeInt(1)
            writeLong(updatedAt)
        } else writeInt(0)
        writeString(description)
        // Enums are stored by name, so the reader's valueOf must find a constant with the same
        // name, or it throws.
        writeString(mediaType.name)
        writeInt(width)
        writeInt(height)
        writeString(previewUrl)
        writeString(thumbSmallUrl)
        writeString(thumbMiddleUrl)
        writeLong(size)
        writeString(localPath)
        writeParcelable(localUri, flags)
        writeString(uploadStatus.name)
        writeInt(if (isHeader) 1 else 0)
        Unit
    }
}
