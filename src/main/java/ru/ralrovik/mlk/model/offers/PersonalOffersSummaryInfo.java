/*
 * Carries summary numbers about personal offers, read from JSON and passed between components as a
 * Parcelable. Both counts are BigDecimal and may be null, while the availability flag is a
 * primitive and so always has a value.
 */
package ru.ralrovik.mlk.model.offers;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class PersonalOffersSummaryInfo extends Model implements Parcelable {

    @Nullable
    private BigDecimal count;
    @SerializedName("is_offer_available")
    private boolean isOffersAvailable;
    @SerializedName("new_count")
    @Nullable
    private BigDecimal newOffersCount;

    public PersonalOffersSummaryInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes: count, the flag as a byte (1 for true, 0 for
     * false), then the new count; a null count goes through writeSerializable and comes back as
     * null.
     */
    protected PersonalOffersSummaryInfo(Parcel in) {
        count = (BigDecimal) in.readSerializable();
        isOffersAvailable = in.readByte() != 0;
        newOffersCount = (BigDecimal) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(count);
        dest.writeByte((byte) (isOffersAvailable ? 1 : 0));
        dest.writeSerializable(newOffersCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PersonalOffersSummaryInfo> CREATOR = new Creator<PersonalOffersSummaryInfo>() {
        @Override
        public PersonalOffersSummaryInfo createFromParcel(Parcel in) {
            return new PersonalOffersSummaryInfo(in);
        }

        @Override
        public PersonalOffersSummaryInfo[] newArray(int size) {
            return new PersonalOffersSummaryInfo[size];
        }
    };

    @Nullable
    public BigDecimal getCount() {
        return count;
    }

    public boolean isOffersAvailable() {
        return isOffersAvailable;
    }

    @Nullable
    public BigDecimal getNewOffersCount() {
        return newOffersCount;
    }

    @Override
    public String toString() {
        return "PersonalOffersSummaryInfo{" +
                "count=" + count +
                ", isOffersAvailable=" + isOffersAvailable +
                ", newOffersCount=" + newOffersCount +
                '}';
    }
}
