/*
 * Turns the network response for available offers into persistence entities, writes them under the
 * request's subscriber number and returns what was written. The DataBoundary carries both the
 * response data and the originating request. OffersAvailableMapper does the conversion and
 * OffersAvailableDao the storage; both are handed to the StoreNetworkResponseCommand superclass.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.offersAvailable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offersAvailable.OffersAvailableRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable.OffersAvailableMapper;

public class OffersAvailableStoreCommand extends StoreNetworkResponseCommand<List<DataEntityLoyaltyOffer>, OffersAvailableRequest, List<IOfferAvailablePersistenceEntity>, OffersAvailableDao, OffersAvailableMapper> {

    @Inject
    public OffersAvailableStoreCommand(OffersAvailableDao dao, OffersAvailableMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected List<IOfferAvailablePersistenceEntity> run(DataBoundary<List<DataEntityLoyaltyOffer>, OffersAvailableRequest> boundary) {
        // Mapping runs before the DAO write, so the list that is stored is the same one that is
        // returned.
        List<OfferAvailablePersistenceEntity> persistence = mapper.mapNetworkToDbWithExpirable((DataBoundary) boundary);

        // The subscriber number is taken from the request inside the boundary, so the stored rows
        // are keyed to whoever made the request.
        dao.updateOffersAvailable(boundary.request.getMsisdn(), persistence);
        // Java generics are invariant, so the List<OfferAvailablePersistenceEntity> is copied into
        // a new ArrayList to return it as List<IOfferAvailablePersistenceEntity>. Adding to or
        // removing from the returned list does not change the list given to the DAO.
        return new ArrayList<>(persistence);
    }
}
