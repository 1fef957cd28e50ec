/*
 * Insufficient-balance record for a service offer that stores the offer id as the base id and
 * keeps its name.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityBalanceInsufficientServiceOffer extends SpEntityBalanceInsufficientItem {

    private String offerName;

    /**
     * The name comes before saveTime here, unlike the base constructor.
     */
    public SpEntityBalanceInsufficientServiceOffer(String offerId, String offerName, long saveTime) {
        super(offerId, saveTime);
        this.offerName = offerName;
    }

    public String getOfferName() {
        return offerName;
    }
}
