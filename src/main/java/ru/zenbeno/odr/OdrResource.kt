/*
 * Names an asset pack and a local asset folder, either of which may be null, and parcels both as
 * strings in that order. Being a data class, its equality and hashing use these two fields.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

data class OdrResource(
    var packName: String?,
    var assetFolder: String?
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OdrResource> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packName)
        parcel.writeString(assetFolder)
    }

    class Creator : Parcelable.Creator<OdrResource> {
        /**
         * Reads in the written order, packName then assetFolder.
         */
        override fun createFromParcel(parcel: Parcel): OdrResource {
            return OdrResource(
                packName = parcel.readString(),
                assetFolder = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OdrResource?> {
            return arrayOfNulls(size)
        }
    }
}
