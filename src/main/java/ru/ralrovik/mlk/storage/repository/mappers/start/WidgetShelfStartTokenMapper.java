/*
 * Copies the access token from the app-start token data entity into a token persistence entity.
 * There is no null check, so the data entity passed in must not be null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.start;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartToken;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.WidgetShelfStartTokenPersistenceEntity;

public class WidgetShelfStartTokenMapper extends DataSourceMapper<WidgetShelfStartTokenPersistenceEntity, DataEntityWidgetShelfAppStartToken, LoadDataRequest> {

    @Inject
    public WidgetShelfStartTokenMapper() {
    }

    @Override
    public WidgetShelfStartTokenPersistenceEntity mapNetworkToDb(DataEntityWidgetShelfAppStartToken networkData) {
        // The access token is the only field carried over to the persistence entity.
        return WidgetShelfStartTokenPersistenceEntity.Builder.anTokenPersistenceEntity()
                .accessToken(networkData.getAccessToken())
                .build();
    }
}
