/*
 * Parcelable holder for one virtual payment: an amount, an expiration date string and a date
 * string. The amount is a BigDecimal, which is Serializable, so it goes through writeSerializable
 * and readSerializable. The write and read order of the three fields must stay the same in both
 * methods.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class VirtualPayment extends Model implements Parcelable {

    @Nullable public BigDecimal amount;
    @Nullable public String expDate;
    @Nullable public String date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.amount);
        dest.writeString(this.expDate);
        dest.writeString(this.date);
    }

    public VirtualPayment() {
    }

    private VirtualPayment(Parcel in) {
        // The cast restores the BigDecimal; a null amount that was written comes back as null.
        this.amount = (BigDecimal) in.readSerializable();
        this.expDate = in.readString();
        this.date = in.readString();
    }

    public static final Parcelable.Creator<VirtualPayment> CREATOR = new Parcelable.Creator<VirtualPayment>() {
        @Override
        public VirtualPayment createFromParcel(Parcel source) {
            return new VirtualPayment(source);
        }

        @Override
        public VirtualPayment[] newArray(int size) {
            return new VirtualPayment[size];
        }
    };
}
