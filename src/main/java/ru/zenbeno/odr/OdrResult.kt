/*
 * Moves an optional package, status and error through a Parcel. writeToParcel puts an int flag
 * before each field, 0 for null and 1 for present, and writes the value only when it is present.
 * createFromParcel reads flag and value in the same order, so both methods must change together.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

class OdrResult(resource: OdrPackage? = null,
                status: OdrResultStatus? = null,
                error: OdrResultError? = null) : Parcelable {

    var resource: OdrPackage? = resource
    var status: OdrResultStatus? = status
    var error: OdrResultError? = error

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        if(resource == null) out.writeInt(0) else {
            out.writeInt(1)
            resource?.writeToParcel(out, flags)
        }
        if(status == null) out.writeInt(0) else {
            out.writeInt(1)
            // The status is sent as its enum name, so valueOf on the reading side throws if a
            // constant is renamed.
            out.writeString(status?.name)
        }
        if(error == null) out.writeInt(0) else {
            out.writeInt(1)
            error?.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<OdrResult> {
        override fun createFromParcel(parcel: Parcel): OdrResult = OdrResult(
            if(parcel.readInt() == 0) null else OdrPackage.CREATOR.createFromParcel(parcel),
            if(parcel.readInt() == 0) null else OdrResultStatus.valueOf(parcel.readString()!!),
            if(parcel.readInt() == 0) null else OdrResultError.CREATOR.createFromParcel(parcel),
        )
        override fun newArray(size: Int): Array<OdrResult?> = arrayOfNulls(size)
    }
}
