/*
 * Holds one family group's fields and turns them into an Android Parcel and back. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in exactly
 * that order, so any field added, removed or reordered must change both sides together.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class FamilyItem(
    var id: String,
    var name: String = "",
    var ownerId: Long = 0,
    var isOpened: Boolean = false,
    var sharedUserId: Long = 0,
    var createdAt: Long = 0,
    var updatedAt: Long = 0,
    var inviteHash: String? = null,
    var inviteExpiresAt: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyItem> = Creator()
    }
    class Creator : Parcelable.Creator<FamilyItem> {
        override fun createFromParcel(parcel: Parcel): FamilyItem {
            return FamilyItem(
                parcel.readString()!!,
                parcel.readString()!!, // name
                parcel.readLong(), // ownerId
                parcel.readInt() != 0, // isOpened
                parcel.readLong(), // sharedUserId
                parcel.readLong(), // createdAt
                parcel.readLong(), // updatedAt
                parcel.readString(), // inviteHash
                if (parcel.readInt() != 0) parcel.readLong() else null// inviteExpiresAt
            )
        }

        override fun newArray(size: Int): Array<FamilyItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(ownerId)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel turns it back with != 0.
        parcel.writeInt(if (isOpened) 1 else 0)
        parcel.writeLong(sharedUserId)
        parcel.writeLong(createdAt)
        parcel.writeLong(updatedAt)
        parcel.writeString(inviteHash)
        // The nullable Long is written as a flag int, then the value only when present: 1 followed
        // by the long, or just 0 for null. createFromParcel reads the flag first and reads the
        // long only if the flag is nonzero.
        if (inviteExpiresAt != null) {
            parcel.writeInt(1)
            parcel.writeLong(inviteExpiresAt!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
