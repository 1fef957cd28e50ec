/*
 * Maps a DataEntityFedSsoToken from the network layer into a FedSsoTokenPersistenceEntity for
 * storage, copying the access token into the entity's token field and expiresIn as is.
 */
package ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;

public class FedSsoTokenMapper extends DataSourceMapper<FedSsoTokenPersistenceEntity, DataEntityFedSsoToken, LoadDataRequest> {

    @Inject
    public FedSsoTokenMapper() {

    }

    @Override
    public FedSsoTokenPersistenceEntity mapNetworkToDb(DataEntityFedSsoToken networkData) {
        FedSsoTokenPersistenceEntity.Builder dbBuilder = FedSsoTokenPersistenceEntity.Builder.anFedSsoTokenPersistenceEntity();
        // A null input is not rejected: the empty builder is still built, so the caller gets
        // whatever an unset builder produces rather than a null result.
        if(networkData != null) {
            dbBuilder.token(networkData.getAccessToken());
            dbBuilder.expiresIn(networkData.getExpiresIn());
        }

        return dbBuilder.build();
    }
}
