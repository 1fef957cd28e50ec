/*
 * Saves a super offer that came from the network. The mapper turns a DataBoundary, which pairs the
 * network entity with its SuperOfferRequest, into a persistence entity that carries expiry data.
 * The DAO writes that entity, and the same object is returned to the caller.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.superOffer.SuperOfferMapper;

public class SuperOfferStoreCommand extends StoreNetworkResponseCommand<
        DataEntityLoyaltySuperOffer,
        SuperOfferRequest,
        ISuperOfferPersistenceEntity,
        SuperOfferDao,
        SuperOfferMapper
        > {

    @Inject
    public SuperOfferStoreCommand(SuperOfferDao dao, SuperOfferMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected ISuperOfferPersistenceEntity run(DataBoundary<DataEntityLoyaltySuperOffer, SuperOfferRequest> boundary) {
        // The mapper is given the whole boundary, so it sees both the request and the network
        // payload.
        SuperOfferPersistenceEntity entity = mapper.mapNetworkToDbWithExpirable(boundary);
        dao.updateSuperOffer(entity);
        // The object handed to the DAO is the one returned, so the caller gets exactly the
        // instance that was written.
        return entity;
    }
}
