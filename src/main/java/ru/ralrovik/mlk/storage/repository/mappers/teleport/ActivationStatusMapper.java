/*
 * Converts a network-layer teleport activation status into its database entity for the shared
 * DataSourceMapper pipeline. It copies the activation-finished and contract-rejected flags, the
 * activated-status URL and the msisdn in one builder chain.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;

public class ActivationStatusMapper extends DataSourceMapper<ActivationStatusPersistenceEntity, DataEntityTeleportActivationStatus, ActivationStatusRequest> {

    @Inject
    public ActivationStatusMapper() {
    }

    /**
     * Builds a new persistence entity on each call. networkData must be non-null, since its
     * getters are called with no check. The getMsisdn value is stored through the msisdnData
     * builder step.
     */
    @Override
    public ActivationStatusPersistenceEntity mapNetworkToDb(DataEntityTeleportActivationStatus networkData) {
        return ActivationStatusPersistenceEntity.Builder
                .anActivationStatusPersistenceEntity()
                .activationFinished(networkData.isActivationFinished())
                .contractSignRejected(networkData.isContractSignRejected())
                .urlForActivatedStatus(networkData.getUrlForActivatedStatus())
                .msisdnData(networkData.getMsisdn())
                .build();

    }
}
