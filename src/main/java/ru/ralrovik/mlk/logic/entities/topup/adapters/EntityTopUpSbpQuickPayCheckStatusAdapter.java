/*
 * Copies the status, description and message of a stored SBP quick-pay status check into the
 * domain entity, returning null when there is no stored record. The values pass through unchanged,
 * with no validation or defaults.
 */
package ru.ralrovik.mlk.logic.entities.topup.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;

public class EntityTopUpSbpQuickPayCheckStatusAdapter extends EntityAdapter<ISbpQuickPayCheckStatusPersistenceEntity, EntityTopUpSbpQuickPayCheckStatus.Builder> {

    public EntityTopUpSbpQuickPayCheckStatus adapt(ISbpQuickPayCheckStatusPersistenceEntity source) {

        if (source == null) {
            return null;
        }

        EntityTopUpSbpQuickPayCheckStatus.Builder entityBuilder =
                EntityTopUpSbpQuickPayCheckStatus.Builder.anEntityTopUpSbpQuickPay();
        entityBuilder.status(source.status());
        entityBuilder.statusDescription(source.statusDescription());
        entityBuilder.statusMessage(source.statusMessage());

        return entityBuilder.build();
    }
}
