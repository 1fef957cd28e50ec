/*
 * Parcels a nullable list of OdrResult objects as a presence int, then the size, then each
 * result's own fields. Entries are non-null, so unlike OdrNotificationRequest there is no
 * per-entry marker.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

class OdrNotificationResult(
    var results: List<OdrResult>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OdrNotificationResult> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            results?.size?.let {
                parcel.writeInt(it)
                for (value in results!!) {
                    // The element layout belongs to OdrResult, whose CREATOR reads it back in the
                    // same order.
                    value.writeToParcel(parcel, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<OdrNotificationResult> {
        override fun createFromParcel(parcel: Parcel): OdrNotificationResult {
            return OdrNotificationResult(
                results = if (0 == parcel.readInt()) null else {
                    ArrayList<OdrResult>().also {
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            it.add(OdrResult.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OdrNotificationResult?> {
            return arrayOfNulls(size)
        }
    }
}
