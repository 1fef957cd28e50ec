/*
 * Holds a resource with a priority and a last-use time in milliseconds. It parcels them as a
 * presence int plus the resource strings, then the priority name, then the time.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

class OdrPackage(
    var resource: OdrResource? = null,
    var priority: OdrPackagePriority = OdrPackagePriority.HIGH,
    var lastUsageDate: Long = 0
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OdrPackage> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (resource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resource!!.writeToParcel(parcel, flags)
        }
        // Stored by constant name, so reading back calls valueOf, which throws for a name the enum
        // does not have.
        parcel.writeString(priority.name)
        parcel.writeLong(lastUsageDate)
    }

    class Creator : Parcelable.Creator<OdrPackage> {
        override fun createFromParcel(parcel: Parcel): OdrPackage {
            // Fields are read in the order writeToParcel wrote them.
            return OdrPackage(
                resource = if (0 == parcel.readInt()) null else OdrResource.CREATOR.createFromParcel(
                    parcel
                ),
                priority = OdrPackagePriority.valueOf(parcel.readString()!!),
                lastUsageDate = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OdrPackage?> {
            return arrayOfNulls(size)
        }
    }
}
