/*
 * Carries one family member's fields through an Android Parcel. writeToParcel and
 * Creator.createFromParcel use the same field order, and role travels as its enum constant name.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class FamilyMemberItem(
    var id: String,
    var name: String = "",
    var userId: Long = 0,
    var familyId: String = "",
    var role: Role = Role.VIEWER,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyMemberItem> = Creator()
    }
    enum class Role(val backendType: String) {
        OWNER("owner"), MEMBER("member"), VIEWER("viewer");
        companion object {
            /**
             * Lowercases the input and matches it against backendType. Any string that matches no
             * role falls back to VIEWER; for example "Owner" gives OWNER and "admin" gives VIEWER.
             */
            fun fromBackendType(str: String): Role {

                return values().firstOrNull {
                    str.lowercase() == it.backendType
                } ?: VIEWER
            }
        }
    }
    class Creator : Parcelable.Creator<FamilyMemberItem> {
        override fun createFromParcel(parcel: Parcel): FamilyMemberItem {
            return FamilyMemberItem(
                parcel.readString()!!,
                parcel.readString()!!, // name
                parcel.readLong(), // userId
                parcel.readString()!!, // familyId
                Role.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FamilyMemberItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(userId)
        parcel.writeString(familyId)
        // Writes role.name, such as "OWNER", rather than backendType, because createFromParcel
        // decodes it with Role.valueOf, which expects the constant name.
        parcel.writeString(role.name)
    }
}
