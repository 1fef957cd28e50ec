/*
 * Converts a received forced-web-mode record into the persistence entity kept in local storage,
 * filling the entity's builder from the record's flag and URL.
 */
package ru.ralrovik.mlk.storage.repository.mappers.web_mode;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.storage.data.entities.DataEntityForcedWebMode;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.ForcedWebModePersistenceEntity;

/**
 * Only the network-to-storage direction is overridden; the type parameters tie it to the storage
 * entity, the received entity and the plain load request.
 */
public class ForcedWebModeMapper extends DataSourceMapper<ForcedWebModePersistenceEntity, DataEntityForcedWebMode, LoadDataRequest> {

    @Inject
    public ForcedWebModeMapper() {
        // empty
    }

    @Override
    public ForcedWebModePersistenceEntity mapNetworkToDb(DataEntityForcedWebMode networkData) {
        ForcedWebModePersistenceEntity.Builder builder = ForcedWebModePersistenceEntity.Builder.aWebLkPersistenceEntity();

        // A null record is not rejected: the builder is still built, so callers get an entity
        // holding the builder's defaults rather than null, unlike the widget shelf mappers.
        if (networkData != null) {
            builder.enableForcedWebMode(networkData.isEnableForcedWebMode());
            // The received URL passes through the text helper together with a fixed account
            // address before it is stored.
            builder.url(KitUtilText.notEmpty(networkData.getUrl(), "https://account.example"));
        }

        return builder.build();
    }
}
