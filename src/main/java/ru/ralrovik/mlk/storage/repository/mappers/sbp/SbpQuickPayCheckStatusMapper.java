/*
 * Copies the quick-pay status check response, with its status, message and description, unchanged
 * into its persistence entity.
 */
package ru.ralrovik.mlk.storage.repository.mappers.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.SbpQuickPayCheckStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;

public class SbpQuickPayCheckStatusMapper extends DataSourceMapper<SbpQuickPayCheckStatusPersistenceEntity, DataEntityTopUpSbpQuickPayCheckStatus, SbpQuickPayCheckStatusRequest> {

    @Inject
    public SbpQuickPayCheckStatusMapper() {
    }

    @Override
    public SbpQuickPayCheckStatusPersistenceEntity mapNetworkToDb(DataEntityTopUpSbpQuickPayCheckStatus networkData) {
        // There is no null guard, so networkData must be non-null or the first getter throws
        // NullPointerException. Each of the three values is copied as is, including null values.
        SbpQuickPayCheckStatusPersistenceEntity.Builder builder = SbpQuickPayCheckStatusPersistenceEntity.Builder.anSbpQuickPayCheckStatusPersistenceEntity();

        builder.status(networkData.getStatus());
        builder.statusMessage(networkData.getStatusMessage());
        builder.statusDescription(networkData.getStatusDescription());
        return builder.build();
    }
}
