/*
 * Describes one virtual payment by its amount and two date strings, each of which may be null, and
 * passes it between components as a Parcelable. The amount is written as a serializable object and
 * the dates as strings. The private constructor reads them in the order writeToParcel writes them,
 * and VirtualPaymentModel's readList restores each element through CREATOR.
 */
package ru.ralrovik.mlk.models.virtualpayments;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class VirtualPayment extends Model implements Parcelable {

    @Nullable
    public BigDecimal amount;
    @Nullable
    public String expDate;
    @Nullable
    public String date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(amount);
        dest.writeString(expDate);
        dest.writeString(date);
    }

    public VirtualPayment() {
    }

    private VirtualPayment(Parcel in) {
        amount = (BigDecimal) in.readSerializable();
        expDate = in.readString();
        date = in.readString();
    }

    public static final Creator<VirtualPayment> CREATOR = new Creator<VirtualPayment>() {
        @Override
        public VirtualPayment createFromParcel(Parcel in) {
            return new VirtualPayment(in);
        }

        @Override
        public VirtualPayment[] newArray(int size) {
            return new VirtualPayment[size];
        }
    };


}
