/*
 * Holds five card transaction bounds: a minimum and a maximum per transaction, plus maximum day,
 * week and month amounts. It moves them between Android components as a Parcelable. The Parcel
 * constructor, which CREATOR calls, reads the fields in the order writeToParcel writes them, so
 * adding a field means changing both methods in step.
 */
package ru.ralrovik.mlk.model.payment.unipay.limits;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class BankCardsLimits extends Model implements Parcelable {

    /**
     * The setters accept any value, including null, and never compare minTransactionAmount with
     * transactionMaxAmount.
     */
    private BigDecimal minTransactionAmount;
    private BigDecimal transactionMaxAmount;
    private BigDecimal dayMaxAmount;
    private BigDecimal weekMaxAmount;
    private BigDecimal monthMaxAmount;

    public BankCardsLimits() {
    }

    /**
     * Reads the five amounts in write order; a null that writeToParcel wrote comes back as null.
     */
    protected BankCardsLimits(Parcel in) {
        minTransactionAmount = (BigDecimal) in.readSerializable();
        transactionMaxAmount = (BigDecimal) in.readSerializable();
        dayMaxAmount = (BigDecimal) in.readSerializable();
        weekMaxAmount = (BigDecimal) in.readSerializable();
        monthMaxAmount = (BigDecimal) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the constructor reads them; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(minTransactionAmount);
        dest.writeSerializable(transactionMaxAmount);
        dest.writeSerializable(dayMaxAmount);
        dest.writeSerializable(weekMaxAmount);
        dest.writeSerializable(monthMaxAmount);
    }

    /**
     * Android looks up this field by name when unparcelling; each call to createFromParcel builds
     * a new instance.
     */
    public static final Creator<BankCardsLimits> CREATOR = new Creator<BankCardsLimits>() {
        @Override
        public BankCardsLimits createFromParcel(Parcel in) {
            return new BankCardsLimits(in);
        }

        @Override
        public BankCardsLimits[] newArray(int size) {
            return new BankCardsLimits[size];
        }
    };

    public BigDecimal getMinTransactionAmount() {
        return minTransactionAmount;
    }

    public void setMinTransactionAmount(BigDecimal minTransactionAmount) {
        this.minTransactionAmount = minTransactionAmount;
    }

    public BigDecimal getTransactionMaxAmount() {
        return transactionMaxAmount;
    }

    public void setTransactionMaxAmount(BigDecimal transactionMaxAmount) {
        this.transactionMaxAmount = transactionMaxAmount;
    }

    public BigDecimal getDayMaxAmount() {
        return dayMaxAmount;
    }

    public void setDayMaxAmount(BigDecimal dayMaxAmount) {
        this.dayMaxAmount = dayMaxAmount;
    }

    public BigDecimal getWeekMaxAmount() {
        return weekMaxAmount;
    }

    public void setWeekMaxAmount(BigDecimal weekMaxAmount) {
        this.weekMaxAmount = weekMaxAmount;
    }

    public BigDecimal getMonthMaxAmount() {
        return monthMaxAmount;
    }

    public void setMonthMaxAmount(BigDecimal monthMaxAmount) {
        this.monthMaxAmount = monthMaxAmount;
    }
}
