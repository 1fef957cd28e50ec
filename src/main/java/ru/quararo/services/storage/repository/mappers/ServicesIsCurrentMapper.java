/*
 * Maps the network connection flag into its persistence entity by copying isConnected. Null input
 * yields null rather than an entity with a default flag.
 */
package ru.quararo.services.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServicesIsCurrent;
import ru.quararo.services.storage.repository.db.entities.isCurrent.ServicesIsCurrentPersistenceEntity;

public class ServicesIsCurrentMapper extends DataSourceMapper<ServicesIsCurrentPersistenceEntity, DataEntityServicesIsCurrent, LoadDataRequest> {

    @Inject
    public ServicesIsCurrentMapper() {
    }

    /**
     * Only the isConnected value is carried over into the built entity.
     */
    @Override
    public ServicesIsCurrentPersistenceEntity mapNetworkToDb(DataEntityServicesIsCurrent networkData) {
        if (networkData == null) return null;

        return ServicesIsCurrentPersistenceEntity.Builder.aServicesIsCurrentPersistenceEntity()
                .isConnected(networkData.isConnected())
                .build();
    }
}
