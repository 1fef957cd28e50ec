/*
 * Promised-payment offering with boxed offering and price amounts, a DataEntityPromisedPackId and
 * a duration text. Unlike DataEntityPromisedConditionalOffering, it carries a pack id and a
 * duration rather than condition texts. Getters may return null, so callers check the has* methods
 * first; setters store values as given.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedOffering extends BaseEntity {

    /**
     * Boxed amounts: hasOfferingAmount and hasPriceAmount are false only for null, so 0 still
     * counts as present.
     */
    private Integer offeringAmount;
    private Integer priceAmount;
    private DataEntityPromisedPackId packId;
    private String durationText;

    public String getDurationText() {
        return durationText;
    }

    public Integer getOfferingAmount() {
        return offeringAmount;
    }

    public DataEntityPromisedPackId getPackId() {
        return packId;
    }

    public Integer getPriceAmount() {
        return priceAmount;
    }

    public boolean hasDurationText() {
        return hasStringValue(durationText);
    }

    public boolean hasOfferingAmount() {
        return offeringAmount != null;
    }

    /**
     * A null test on the nested pack id object; its contents are not examined.
     */
    public boolean hasPackId() {
        return packId != null;
    }

    public boolean hasPriceAmount() {
        return priceAmount != null;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setOfferingAmount(Integer offeringAmount) {
        this.offeringAmount = offeringAmount;
    }

    public void setPackId(DataEntityPromisedPackId packId) {
        this.packId = packId;
    }

    public void setPriceAmount(Integer priceAmount) {
        this.priceAmount = priceAmount;
    }
}
