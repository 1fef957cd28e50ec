/*
 * Holds one user's account record as an immutable value and makes it Parcelable by hand so it can
 * travel in Android Bundles and Intents. writeToParcel writes the sixteen fields in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must be
 * changed together.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class UserItem(
    val id: Long,
    val name: String,
    val role: String,
    val createdAt: Long,
    val updatedAt: Long,
    val language: String,
    val timeZone: String,
    val region: String,
    val isActive: Boolean,
    val lastLoginAt: Long,
    val lastActivityAt: Long,
    val deletedAt: Long,
    val contentDeletedAt: Long,
    val tenantId: Long,
    val quotaSize: Long,
    val storageSize: Long,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(role)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(language)
        parcel.writeString(timeZone)
        parcel.writeString(region)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0, and the reader treats
        // any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeLong(lastLoginAt)
        parcel.writeLong(lastActivityAt)
        parcel.writeLong(deletedAt)
        parcel.writeLong(contentDeletedAt)
        parcel.writeLong(tenantId)
        parcel.writeLong(quotaSize)
        parcel.writeLong(storageSize)
    }

    /**
     * Returning 0 reports that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserItem> = Creator()

        /**
         * Builds a placeholder with every number zero, every string empty and isActive false.
         */
        fun default() = UserItem(
            0L, "", "", 0, 0, "", "",
            "", false, 0, 0, 0, 0, 0, 0, 0
        )
    }

    class Creator : Parcelable.Creator<UserItem> {
        override fun createFromParcel(parcel: Parcel): UserItem {
            return UserItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<UserItem?> {
            return arrayOfNulls(size)
        }
    }
}
