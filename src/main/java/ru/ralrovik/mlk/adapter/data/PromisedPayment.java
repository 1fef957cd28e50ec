/*
 * Parcelable holder for two decimal amounts, sum and cost. writeToParcel writes both as
 * serializables, and the private Parcel constructor, reached through CREATOR, reads them back.
 * Both sides must keep the same order, sum then cost.
 */
package ru.ralrovik.mlk.adapter.data;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class PromisedPayment extends Model implements Parcelable {

    public BigDecimal sum;
    public BigDecimal cost;

    public PromisedPayment(BigDecimal sum, BigDecimal cost) {

        this.sum = sum;
        this.cost = cost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Serialization keeps BigDecimal's full precision and scale across the parcel.
        dest.writeSerializable(sum);
        dest.writeSerializable(cost);
    }

    public static final Creator<PromisedPayment> CREATOR = new Creator<PromisedPayment>() {

        @Override
        public PromisedPayment createFromParcel(Parcel source) {

            return new PromisedPayment(source);
        }

        @Override
        public PromisedPayment[] newArray(int size) {
            return new PromisedPayment[size];
        }
    };

    private PromisedPayment(Parcel in) {

        sum = (BigDecimal) in.readSerializable();
        cost = (BigDecimal) in.readSerializable();
    }
}
