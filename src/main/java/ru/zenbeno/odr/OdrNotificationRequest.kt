/*
 * Carries a list of resources across a Parcel; both the list and each entry may be null. The
 * layout is a presence int (0 or 1) for the list, then its size, then for each entry a presence
 * int followed by that resource's two strings. Creator must read these in exactly the written
 * order.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

class OdrNotificationRequest(
    var resources: List<OdrResource?>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OdrNotificationRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: [res, null] is written as 1, 2, 1, packName, assetFolder, 0.
        if (resources == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resources?.size?.let {
                parcel.writeInt(it)
                for (value in resources!!) {
                    if (value == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        value.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<OdrNotificationRequest> {
        override fun createFromParcel(parcel: Parcel): OdrNotificationRequest {
            return OdrNotificationRequest(
                resources = if (0 == parcel.readInt()) null else {
                    ArrayList<OdrResource?>().also {
                        val size = parcel.readInt()
                        for (index in 0 until size) {
                            it.add(if (0 == parcel.readInt()) null else OdrResource.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OdrNotificationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
