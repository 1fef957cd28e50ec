/*
 * Pairs a product offering id with its product type; lists of these appear in a counter-offer and
 * in a counter-offer activation request, and both values are filled through the setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffProductOffersId extends BaseEntity {

    private String productOfferingId;
    private String productType;

    public String getProductOfferingId() {
        return productOfferingId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductOfferingId(String productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
