/*
 * Persists a FedSso token received from the network. run maps the boundary of response data and
 * request into a persistence entity carrying expiry data, saves it through the DAO and returns
 * that entity.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.fedSsoToken.FedSsoTokenRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken.FedSsoTokenMapper;

public class FedSsoTokenStoreCommand
        extends StoreNetworkResponseCommand<DataEntityFedSsoToken, FedSsoTokenRequest, IFedSsoTokenPersistenceEntity, FedSsoTokenDao, FedSsoTokenMapper> {

    @Inject
    public FedSsoTokenStoreCommand(FedSsoTokenDao dao, FedSsoTokenMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IFedSsoTokenPersistenceEntity run(DataBoundary<DataEntityFedSsoToken, FedSsoTokenRequest> data) {
        // The raw DataBoundary cast drops the generic types so the boundary reaches
        // mapNetworkToDbWithExpirable without generic checks. The mapper yields the concrete
        // entity class that saveToken takes.
        FedSsoTokenPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable((DataBoundary) data);

        dao.saveToken(entity);

        // Returns the same object passed to saveToken, not a new read from storage.
        return entity;
    }


}
