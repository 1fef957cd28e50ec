/*
 * Turns a stored reprice-details record into a domain EntityRepriceDetails by copying its reprice
 * URL, title, link-button text and link-button URL through the entity's builder.
 */
package ru.ralrovik.mlk.logic.entities.reprice.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.reprice.EntityRepriceDetails;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;

public class EntityRepriceDetailsAdapter extends EntityAdapter<IRepriceDetailsPersistenceEntity, EntityRepriceDetails.Builder> {

    public EntityRepriceDetails adapt(IRepriceDetailsPersistenceEntity persistenceEntity) {

        // A null record throws NullPointerException at the first getter call. Values are copied as
        // returned, so a null field in the record stays null in the result.
        return EntityRepriceDetails.Builder.anEntityRepriceDetails()
                .repriceUrl(persistenceEntity.getRepriceUrl())
                .title(persistenceEntity.getTitle())
                .linkButtonText(persistenceEntity.getLinkButtonText())
                .linkButtonUrl(persistenceEntity.getLinkButtonUrl())
                .build();
    }
}
