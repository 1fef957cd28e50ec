/*
 * Carries an address id and its locality name between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the same fields in the same order: the id first,
 * then the locality.
 */
package com.evsatro.cloudikephotos.core.data.dto

import android.os.Parcel
import android.os.Parcelable

data class AddressItem(val id: Long, val locality: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(locality)
    }

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            return AddressItem(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}
