package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A product offering that creates a group.
 */
public class DataEntityMegaFamilyGeneralGroupOffering extends BaseEntity {

    private String productOfferingId;

    public String getProductOfferingId() {
        return productOfferingId;
    }
}
