/*
 * Carries an optional error code and message across Android Parcel boundaries, written as two
 * strings and rebuilt through the CREATOR companion.
 */
package ru.zenbeno.odr

import android.os.Parcel
import android.os.Parcelable

class OdrResultError(
    var errorCode: String? = null,
    var errorMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<OdrResultError> {
        override fun createFromParcel(parcel: Parcel): OdrResultError {
            // Reads code then message, the same order writeToParcel writes them.
            return OdrResultError(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OdrResultError?> {
            return arrayOfNulls(size)
        }
    }
}
