/*
 * Converts the network current-amount entity into its persistence entity by copying its count. No
 * request-specific state is kept, so the generic LoadDataRequest type is the request type.
 */
package ru.quararo.services.storage.repository.mappers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServicesCurrentAmount;
import ru.quararo.services.storage.repository.db.entities.currentAmount.ServicesCurrentAmountPersistenceEntity;

public class ServicesCurrentAmountMapper extends DataSourceMapper<ServicesCurrentAmountPersistenceEntity, DataEntityServicesCurrentAmount, LoadDataRequest> {

    @Inject
    public ServicesCurrentAmountMapper() {
    }

    /**
     * Null input gives null rather than an entity. Only the count crosses over; nothing else on
     * the network entity is stored.
     */
    @Override
    public ServicesCurrentAmountPersistenceEntity mapNetworkToDb(DataEntityServicesCurrentAmount networkData) {
        if (networkData == null) return null;

        return ServicesCurrentAmountPersistenceEntity.Builder.aServicesCurrentAmountPersistenceEntity()
                .count(networkData.getCount())
                .build();
    }
}
