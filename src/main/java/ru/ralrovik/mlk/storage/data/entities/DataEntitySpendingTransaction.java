package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingTransaction extends DataEntityApiResponse {

    /**
     * Boxed so a missing amount stays null. hasAmountNum is a null check only, so 0.0 counts as
     * present.
     */
    private Float amountNum;
    private String amountUnit;
    private String volume;
    private String volumeUnit;
    /**
     * This is the only string field here without a has-check, so callers must handle null
     * themselves.
     */
    private String balanceImpact;
    private String description;
    private String bnumber;
    /**
     * Date and time are separate strings. Nothing here combines or parses them.
     */
    private String date;
    private String time;

    public Float getAmountNum() {
        return amountNum;
    }

    public void setAmountNum(Float amountNum) {
        this.amountNum = amountNum;
    }

    public boolean hasAmountNum() {
        return amountNum != null;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public boolean hasAmountUnit() {
        return hasStringValue(amountUnit);
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public boolean hasVolume() {
        return hasStringValue(volume);
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public boolean hasVolumeUnit() {
        return hasStringValue(volumeUnit);
    }

    public String getBalanceImpact() {
        return balanceImpact;
    }

    public void setBalanceImpact(String balanceImpact) {
        this.balanceImpact = balanceImpact;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getBnumber() {
        return bnumber;
    }

    public void setBnumber(String bnumber) {
        this.bnumber = bnumber;
    }

    public boolean hasBnumber() {
        return hasStringValue(bnumber);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean hasDate() {
        return hasStringValue(date);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean hasTime() {
        return hasStringValue(time);
    }
}
