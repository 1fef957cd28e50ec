/*
 * Holds one transaction line of spending detail: a numeric amount with a unit, a balance-impact
 * value, bnumber, a date, a time, a description, a sum string for display and a volume with a
 * unit. Getters and setters pass values straight through. The has-methods check strings through
 * inherited hasStringValue and check the Float with a plain null test.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingTransactionItem extends BaseEntity {

    /**
     * A boxed Float, so a missing amount stays null; hasAmountNum checks only that, and unboxing a
     * null from getAmountNum into a float throws NullPointerException.
     */
    private Float amountNum;
    private String amountUnit;
    /**
     * The only field without a has-method, so getBalanceImpact may return null and callers must
     * check it themselves.
     */
    private String balanceImpact;
    private String bnumber;
    private String date;
    private String description;
    /**
     * Kept apart from amountNum and amountUnit; nothing here keeps them in step, so setting one
     * leaves the others unchanged.
     */
    private String displayedSum;
    private String time;
    /**
     * Unlike amountNum, the volume is a String, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String volume;
    private String volumeUnit;

    public Float getAmountNum() {
        return amountNum;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public String getBalanceImpact() {
        return balanceImpact;
    }

    public String getBnumber() {
        return bnumber;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayedSum() {
        return displayedSum;
    }

    public String getTime() {
        return time;
    }

    public String getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public boolean hasAmountNum() {
        return amountNum != null;
    }

    public boolean hasAmountUnit() {
        return hasStringValue(amountUnit);
    }

    public boolean hasBnumber() {
        return hasStringValue(bnumber);
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDisplayedSum() {
        return hasStringValue(displayedSum);
    }

    public boolean hasTime() {
        return hasStringValue(time);
    }

    public boolean hasVolume() {
        return hasStringValue(volume);
    }

    public boolean hasVolumeUnit() {
        return hasStringValue(volumeUnit);
    }

    public void setAmountNum(Float amountNum) {
        this.amountNum = amountNum;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public void setBalanceImpact(String balanceImpact) {
        this.balanceImpact = balanceImpact;
    }

    public void setBnumber(String bnumber) {
        this.bnumber = bnumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayedSum(String displayedSum) {
        this.displayedSum = displayedSum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }
}
