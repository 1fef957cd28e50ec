/*
 * Converts a stored reprice-details record into the logic-layer entity by copying its four text
 * fields one to one through the builder.
 */
package ru.quararo.reprice.logic.entities.adapters;

import ru.quararo.reprice.logic.entities.EntityRepriceDetails;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;

public class EntityRepriceDetailsAdapter {

    /**
     * The record must not be null, because its getters are called directly on it.
     */
    public EntityRepriceDetails adapt(IRepriceDetailsPersistenceEntity entity) {
        return EntityRepriceDetails.Builder.anEntityRepriceDetails()
                .repriceUrl(entity.getRepriceUrl())
                .title(entity.getTitle())
                .linkButtonText(entity.getLinkButtonText())
                .linkButtonUrl(entity.getLinkButtonUrl())
                .build();
    }
}
