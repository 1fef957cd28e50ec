/*
 * Pairs a promised-payment sum with its cost and carries the pair between components as a
 * Parcelable; VirtualPaymentModel builds one for each index of its amount and charge lists. Both
 * values are written as serializable objects, sum before cost, and the parcel constructor reads
 * them back in that order, so either may be null.
 */
package ru.ralrovik.mlk.models.virtualpayments;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class PromisedPayment extends Model implements Parcelable {
    public BigDecimal sum;
    public BigDecimal cost;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(sum);
        dest.writeSerializable(cost);
    }

    private PromisedPayment(Parcel in) {
        sum = (BigDecimal) in.readSerializable();
        cost = (BigDecimal) in.readSerializable();
    }

    public PromisedPayment(final BigDecimal sum, final BigDecimal cost) {
        this.sum = sum;
        this.cost = cost;
    }

    public static final Creator<PromisedPayment> CREATOR = new Creator<PromisedPayment>() {
        @Override
        public PromisedPayment createFromParcel(Parcel in) {
            return new PromisedPayment(in);
        }

        @Override
        public PromisedPayment[] newArray(int size) {
            return new PromisedPayment[size];
        }
    };


}
