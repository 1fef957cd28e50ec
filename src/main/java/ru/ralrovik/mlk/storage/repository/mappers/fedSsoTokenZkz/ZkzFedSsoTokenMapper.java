/*
 * Maps a DataEntityZkzFedSsoToken from the network layer into a ZkzFedSsoTokenPersistenceEntity;
 * only the access token is copied, stored as the entity's token.
 */
package ru.ralrovik.mlk.storage.repository.mappers.fedSsoTokenZkz;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityZkzFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.ZkzFedSsoTokenPersistenceEntity;

public class ZkzFedSsoTokenMapper extends DataSourceMapper<ZkzFedSsoTokenPersistenceEntity, DataEntityZkzFedSsoToken, LoadDataRequest> {

    @Inject
    public ZkzFedSsoTokenMapper() {

    }

    @Override
    public ZkzFedSsoTokenPersistenceEntity mapNetworkToDb(DataEntityZkzFedSsoToken networkData) {
        ZkzFedSsoTokenPersistenceEntity.Builder dbBuilder = ZkzFedSsoTokenPersistenceEntity.Builder.anZkzFedSsoTokenPersistenceEntity();
        // Null input still reaches build(), so the result is an entity from an unset builder, not
        // null; no expiry value is carried over.
        if(networkData != null) {
            dbBuilder.token(networkData.getAccessToken());
        }

        return dbBuilder.build();
    }
}
