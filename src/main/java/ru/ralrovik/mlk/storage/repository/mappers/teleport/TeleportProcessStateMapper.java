/*
 * Converts the teleport process state reported by the network into its database entity for the
 * DataSourceMapper pipeline with a plain LoadDataRequest. The entity carries four availability
 * flags, the state value, two URLs and the SIM activation text.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportProcessState;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.TeleportProcessStatePersistenceEntity;

public class TeleportProcessStateMapper extends DataSourceMapper<TeleportProcessStatePersistenceEntity, DataEntityTeleportProcessState, LoadDataRequest> {

    @Inject
    public TeleportProcessStateMapper() {
    }

    /**
     * Each call reads every getter on networkData without a null check and returns a new entity. A
     * field added to either class has to be copied here as well, or it will not be stored.
     */
    @Override
    public TeleportProcessStatePersistenceEntity mapNetworkToDb(DataEntityTeleportProcessState networkData) {
        return TeleportProcessStatePersistenceEntity.Builder
                .aTeleportProcessStatePersistenceEntity()
                .unepAvailable(networkData.isUnepAvailable())
                .mnpAvailable(networkData.isMnpAvailable())
                .oneLineAddressSearch(networkData.isOneLineAddressSearch())
                .existingSubscriberModeAvailable(networkData.isExistingSubscriberModeAvailable())
                .state(networkData.getState())
                .urlForActivatedStatus(networkData.getUrlForActivatedStatus())
                .urlForSigning(networkData.getUrlForSigning())
                .simActivationText(networkData.getSimActivationText())
                .build();

    }
}
