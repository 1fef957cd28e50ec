/*
 * Wraps one product offering id as a boxed Long. An absent id therefore stays null, and
 * hasProductOfferingId can tell it apart from zero.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyProductOffering extends BaseEntity {
    private Long productOfferingId;

    public Long getProductOfferingId() {
        return productOfferingId;
    }

    public boolean hasProductOfferingId() {
        return productOfferingId != null;
    }
}
