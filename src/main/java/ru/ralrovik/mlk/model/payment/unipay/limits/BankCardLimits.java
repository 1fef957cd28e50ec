/*
 * Carries a bank card's single, day, week and month limit values, a maximum for each, and a
 * minimum for the single limit only, and passes them between Android components as a Parcelable.
 * Unlike AutoPaymentsLimits and BankCardsLimits, it does not extend Model. The Parcel constructor
 * and writeToParcel walk all nine fields in the same order, and CREATOR routes unparcelling
 * through that constructor. The setters store any value, including null, and enforce no bounds.
 */
package ru.ralrovik.mlk.model.payment.unipay.limits;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class BankCardLimits implements Parcelable {

    /**
     * Only the single limit has both a minimum and a maximum; the day, week and month limits have
     * just a maximum, and no setter compares a value with its bound.
     */
    private BigDecimal singleLimit;
    private BigDecimal minSingleLimit;
    private BigDecimal maxSingleLimit;
    private BigDecimal dayLimit;
    private BigDecimal maxDayLimit;
    private BigDecimal weekLimit;
    private BigDecimal maxWeekLimit;
    private BigDecimal monthLimit;
    private BigDecimal maxMonthLimit;

    public BankCardLimits() {
    }

    public BigDecimal getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(BigDecimal singleLimit) {
        this.singleLimit = singleLimit;
    }

    public BigDecimal getMinSingleLimit() {
        return minSingleLimit;
    }

    public void setMinSingleLimit(BigDecimal minSingleLimit) {
        this.minSingleLimit = minSingleLimit;
    }

    public BigDecimal getMaxSingleLimit() {
        return maxSingleLimit;
    }

    public void setMaxSingleLimit(BigDecimal maxSingleLimit) {
        this.maxSingleLimit = maxSingleLimit;
    }

    public BigDecimal getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(BigDecimal dayLimit) {
        this.dayLimit = dayLimit;
    }

    public BigDecimal getMaxDayLimit() {
        return maxDayLimit;
    }

    public void setMaxDayLimit(BigDecimal maxDayLimit) {
        this.maxDayLimit = maxDayLimit;
    }

    public BigDecimal getWeekLimit() {
        return weekLimit;
    }

    public void setWeekLimit(BigDecimal weekLimit) {
        this.weekLimit = weekLimit;
    }

    public BigDecimal getMaxWeekLimit() {
        return maxWeekLimit;
    }

    public void setMaxWeekLimit(BigDecimal maxWeekLimit) {
        this.maxWeekLimit = maxWeekLimit;
    }

    public BigDecimal getMonthLimit() {
        return monthLimit;
    }

    public void setMonthLimit(BigDecimal monthLimit) {
        this.monthLimit = monthLimit;
    }

    public BigDecimal getMaxMonthLimit() {
        return maxMonthLimit;
    }

    public void setMaxMonthLimit(BigDecimal maxMonthLimit) {
        this.maxMonthLimit = maxMonthLimit;
    }

    /**
     * Field order here must mirror writeToParcel. For example, reading maxDayLimit before dayLimit
     * would swap those two values with no error, because both are BigDecimal.
     */
    protected BankCardLimits(Parcel in) {
        singleLimit = (BigDecimal) in.readSerializable();
        minSingleLimit = (BigDecimal) in.readSerializable();
        maxSingleLimit = (BigDecimal) in.readSerializable();
        dayLimit = (BigDecimal) in.readSerializable();
        maxDayLimit = (BigDecimal) in.readSerializable();
        weekLimit = (BigDecimal) in.readSerializable();
        maxWeekLimit = (BigDecimal) in.readSerializable();
        monthLimit = (BigDecimal) in.readSerializable();
        maxMonthLimit = (BigDecimal) in.readSerializable();
    }

    /**
     * Zero, because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine values in declaration order; a null field is written as null and comes back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(singleLimit);
        dest.writeSerializable(minSingleLimit);
        dest.writeSerializable(maxSingleLimit);
        dest.writeSerializable(dayLimit);
        dest.writeSerializable(maxDayLimit);
        dest.writeSerializable(weekLimit);
        dest.writeSerializable(maxWeekLimit);
        dest.writeSerializable(monthLimit);
        dest.writeSerializable(maxMonthLimit);
    }

    /**
     * Android needs this exact field name; newArray only allocates the array and leaves every slot
     * null.
     */
    public static final Creator<BankCardLimits> CREATOR = new Creator<BankCardLimits>() {
        @Override
        public BankCardLimits createFromParcel(Parcel in) {
            return new BankCardLimits(in);
        }

        @Override
        public BankCardLimits[] newArray(int size) {
            return new BankCardLimits[size];
        }
    };
}
