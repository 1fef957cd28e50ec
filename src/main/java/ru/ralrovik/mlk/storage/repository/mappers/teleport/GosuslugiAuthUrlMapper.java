/*
 * Turns a Gosuslugi link received from the network into the database entity that stores its URL.
 * It is used by the DataSourceMapper pipeline with a plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.GosuslugiAuthUrlPersistenceEntity;

public class GosuslugiAuthUrlMapper extends DataSourceMapper<GosuslugiAuthUrlPersistenceEntity, DataEntityGosuslugiLink, LoadDataRequest> {

    @Inject
    public GosuslugiAuthUrlMapper() {
    }

    /**
     * Copies only the URL into a new entity on each call; networkData must not be null because
     * getUrl is called on it directly.
     */
    @Override
    public GosuslugiAuthUrlPersistenceEntity mapNetworkToDb(DataEntityGosuslugiLink networkData) {
        return GosuslugiAuthUrlPersistenceEntity.Builder
                .aGosuslugiAuthUrlPersistenceEntity()
                .url(networkData.getUrl())
                .build();
    }

}
