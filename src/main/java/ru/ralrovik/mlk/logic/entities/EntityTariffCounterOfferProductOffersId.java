/*
 * Pairs a product offering id with its offering type; EntityTariffCounterOffer keeps a list of
 * these in offersIds.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityTariffCounterOfferProductOffersId extends Entity {

    /**
     * Neither field has a has* check, so a null value reaches callers as is.
     */
    private String productOfferingId;
    private String productOfferingType;

    public String getProductOfferingId() {
        return productOfferingId;
    }

    public String getProductOfferingType() {
        return productOfferingType;
    }

    public void setProductOfferingId(String productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    public void setProductOfferingType(String productOfferingType) {
        this.productOfferingType = productOfferingType;
    }
}
