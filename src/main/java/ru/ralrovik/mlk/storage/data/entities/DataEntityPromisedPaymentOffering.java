/*
 * Describes one promised-payment offer: duration text, offering amount, pack id and price amount,
 * all held as strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentOffering extends BaseEntity {

    private String durationText;
    /**
     * Amounts are stored as text, not numbers, so any arithmetic requires the caller to parse
     * them. Presence is checked with hasOfferingAmount and hasPriceAmount.
     */
    private String offeringAmount;
    private String packId;
    private String priceAmount;

    public String getDurationText() {
        return durationText;
    }

    public String getOfferingAmount() {
        return offeringAmount;
    }

    public String getPackId() {
        return packId;
    }

    public String getPriceAmount() {
        return priceAmount;
    }

    /**
     * All four has-methods delegate to the inherited hasStringValue helper, so they agree on what
     * counts as present.
     */
    public boolean hasDurationText() {
        return hasStringValue(durationText);
    }

    public boolean hasOfferingAmount() {
        return hasStringValue(offeringAmount);
    }

    public boolean hasPackId() {
        return hasStringValue(packId);
    }

    public boolean hasPriceAmount() {
        return hasStringValue(priceAmount);
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setOfferingAmount(String offeringAmount) {
        this.offeringAmount = offeringAmount;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setPriceAmount(String priceAmount) {
        this.priceAmount = priceAmount;
    }
}
