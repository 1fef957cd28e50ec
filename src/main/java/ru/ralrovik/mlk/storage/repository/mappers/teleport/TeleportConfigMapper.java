/*
 * Converts a teleport config data entity into its persistence entity, carrying over only the
 * version.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportConfig;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.TeleportConfigPersistenceEntity;

public class TeleportConfigMapper extends DataSourceMapper<TeleportConfigPersistenceEntity, DataEntityTeleportConfig, LoadDataRequest> {

    @Inject
    public TeleportConfigMapper() {
    }

    @Override
    public TeleportConfigPersistenceEntity mapNetworkToDb(DataEntityTeleportConfig data) {
        // The input must be non-null, because getVersion is called on it directly with no guard.
        // Any other fields of the data entity are not copied into the stored entity.
        return TeleportConfigPersistenceEntity.Builder.aTeleportConfigPersistenceEntity()
                .version(data.getVersion())
                .build();
    }
}
