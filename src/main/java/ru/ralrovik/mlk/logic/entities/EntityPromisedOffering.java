/*
 * Holds one offering as four nullable values: an offering amount, a price amount, a duration text
 * and a pack id, each with a getter, a setter and a presence check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromisedOffering implements Entity {

    private Integer offeringAmount;
    private Integer priceAmount;
    private String durationText;
    private String packId;

    public Integer getOfferingAmount() {
        return offeringAmount;
    }

    public Integer getPriceAmount() {
        return priceAmount;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getPackId() {
        return packId;
    }

    public boolean hasOfferingAmount() {
        return offeringAmount != null;
    }

    public boolean hasPriceAmount() {
        return priceAmount != null;
    }

    /**
     * Presence is decided by hasStringValue from Entity here, but hasPackId below only rejects
     * null, so an empty pack id still counts as present.
     */
    public boolean hasDurationText() {
        return hasStringValue(durationText);
    }

    public boolean hasPackId() {
        return packId != null;
    }

    public void setOfferingAmount(Integer offeringAmount) {
        this.offeringAmount = offeringAmount;
    }

    public void setPriceAmount(Integer priceAmount) {
        this.priceAmount = priceAmount;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }
}
