/*
 * Holds six autopayment amount bounds as BigDecimal values and moves them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor, which CREATOR calls, must
 * handle the fields in the same order. The getters and setters give plain mutable access and never
 * check the minimum, maximum and default values against one another.
 */
package ru.ralrovik.mlk.model.payment.unipay.limits;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class AutoPaymentsLimits extends Model implements Parcelable {

    /**
     * Bounds and default for the plain autopayment amount; no setter checks that min stays at or
     * below max or that the default falls between them.
     */
    private BigDecimal autopayMinAmount;
    private BigDecimal autopayMaxAmount;
    /**
     * The threshold fields form a separate set of bounds with their own default, and they are not
     * cross-checked either.
     */
    private BigDecimal autopayThresholdMinAmount;
    private BigDecimal autopayThresholdMaxAmount;
    private BigDecimal autopayDefaultAmount;
    private BigDecimal autopayThresholdDefaultAmount;

    public AutoPaymentsLimits() {
    }

    /**
     * Reads the six values in exactly the order writeToParcel writes them. All six are BigDecimal,
     * so swapping a pair would not fail the cast and would silently exchange two amounts. A null
     * written with writeSerializable reads back as null.
     */
    protected AutoPaymentsLimits(Parcel in) {
        autopayMinAmount = (BigDecimal) in.readSerializable();
        autopayMaxAmount = (BigDecimal) in.readSerializable();
        autopayThresholdMinAmount = (BigDecimal) in.readSerializable();
        autopayThresholdMaxAmount = (BigDecimal) in.readSerializable();
        autopayDefaultAmount = (BigDecimal) in.readSerializable();
        autopayThresholdDefaultAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * Android finds this public static final field by its name when it rebuilds instances;
     * createFromParcel hands off to the protected Parcel constructor.
     */
    public static final Creator<AutoPaymentsLimits> CREATOR = new Creator<AutoPaymentsLimits>() {
        @Override
        public AutoPaymentsLimits createFromParcel(Parcel in) {
            return new AutoPaymentsLimits(in);
        }

        @Override
        public AutoPaymentsLimits[] newArray(int size) {
            return new AutoPaymentsLimits[size];
        }
    };

    /**
     * Serializing each BigDecimal keeps its scale as well as its value; the flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(autopayMinAmount);
        dest.writeSerializable(autopayMaxAmount);
        dest.writeSerializable(autopayThresholdMinAmount);
        dest.writeSerializable(autopayThresholdMaxAmount);
        dest.writeSerializable(autopayDefaultAmount);
        dest.writeSerializable(autopayThresholdDefaultAmount);
    }

    /**
     * Zero, because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public BigDecimal getAutopayMinAmount() {
        return autopayMinAmount;
    }

    public void setAutopayMinAmount(BigDecimal autopayMinAmount) {
        this.autopayMinAmount = autopayMinAmount;
    }

    public BigDecimal getAutopayMaxAmount() {
        return autopayMaxAmount;
    }

    public void setAutopayMaxAmount(BigDecimal autopayMaxAmount) {
        this.autopayMaxAmount = autopayMaxAmount;
    }

    public BigDecimal getAutopayThresholdMinAmount() {
        return autopayThresholdMinAmount;
    }

    public void setAutopayThresholdMinAmount(BigDecimal autopayThresholdMinAmount) {
        this.autopayThresholdMinAmount = autopayThresholdMinAmount;
    }

    public BigDecimal getAutopayThresholdMaxAmount() {
        return autopayThresholdMaxAmount;
    }

    public void setAutopayThresholdMaxAmount(BigDecimal autopayThresholdMaxAmount) {
        this.autopayThresholdMaxAmount = autopayThresholdMaxAmount;
    }

    public BigDecimal getAutopayDefaultAmount() {
        return autopayDefaultAmount;
    }

    public void setAutopayDefaultAmount(BigDecimal autopayDefaultAmount) {
        this.autopayDefaultAmount = autopayDefaultAmount;
    }

    public BigDecimal getAutopayThresholdDefaultAmount() {
        return autopayThresholdDefaultAmount;
    }

    public void setAutopayThresholdDefaultAmount(BigDecimal autopayThresholdDefaultAmount) {
        this.autopayThresholdDefaultAmount = autopayThresholdDefaultAmount;
    }

    /**
     * Lists all six amounts, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "AutoPaymentsLimits{" +
                "autopayMinAmount=" + autopayMinAmount +
                ", autopayMaxAmount=" + autopayMaxAmount +
                ", autopayThresholdMinAmount=" + autopayThresholdMinAmount +
                ", autopayThresholdMaxAmount=" + autopayThresholdMaxAmount +
                ", autopayDefaultAmount=" + autopayDefaultAmount +
                ", autopayThresholdDefaultAmount=" + autopayThresholdDefaultAmount +
                '}';
    }
}
