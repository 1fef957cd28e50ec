/*
 * Holds a contact book's summary and makes it Parcelable, so it can be passed through Android
 * Parcels. Reading and writing are done by hand and must keep the same field order: two strings,
 * then two ints, then each nullable value. Each nullable value is written as an int flag of 1 or
 * 0, followed by the value only when the flag is 1. The nested Links comes last and is written and
 * read through its own Parcelable methods.
 */
package com.evsatro.cloudikecontacts.core.dto

import android.os.Parcel
import android.os.Parcelable

data class BookItem constructor(
        val id: String,
        val name: String,
        val cardsTotal: Int,
        val cardsDeleted: Int,
        val createdAt: Long?,
        val updatedAt: Long?,
        val links: Links?
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step. For example, a null createdAt was written as a single 0,
     * so the flag read here is 0 and no long is consumed. That keeps the next read aligned with
     * updatedAt's flag. The non-null asserts throw if id or name was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0)
                parcel.readLong()
            else null,
            if (parcel.readInt() != 0)
                parcel.readLong()
            else null,
            if (parcel.readInt() != 0)
                Links.createFromParcel(parcel)
            else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(cardsTotal)
        parcel.writeInt(cardsDeleted)
        if (createdAt!=null) {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        } else {
            parcel.writeInt(0)
        }
        if (updatedAt!=null) {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        } else {
            parcel.writeInt(0)
        }
        // Links is written inline after its flag rather than as a self-describing parcelable. The
        // reader must therefore call Links.createFromParcel directly after reading the flag.
        if (links!=null) {
            parcel.writeInt(1)
            links.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookItem> {
        override fun createFromParcel(parcel: Parcel): BookItem {
            return BookItem(parcel)
        }

        override fun newArray(size: Int): Array<BookItem?> {
            return arrayOfNulls(size)
        }
    }

    class Links constructor(val self: String?, val uncompletedUpdates: String?
    ) : Parcelable {
        /**
         * Both strings may be null, and Parcel encodes null strings itself, so no presence flag is
         * needed here.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(self)
            parcel.writeString(uncompletedUpdates)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                return Links(parcel)
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }
    }
}
