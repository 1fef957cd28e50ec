/*
 * Turns a network response of partner offers into persistence entities and saves them through the
 * DAO under the subscriber number carried by the request. The base store command supplies the DAO
 * and mapper fields. Its run method receives a DataBoundary that pairs the network data with the
 * request that fetched it.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.partnerOffers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.partnerOffers.PartnerOffersRequest;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.partnerOffers.PartnerOffersMapper;

public class PartnerOffersStoreCommand extends StoreNetworkResponseCommand<List<DataEntityLoyaltyPartnerOffer>, PartnerOffersRequest, List<IPartnerOfferPersistenceEntity>, PartnerOffersDao, PartnerOffersMapper> {
    @Inject
    public PartnerOffersStoreCommand(PartnerOffersDao dao, PartnerOffersMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected List<IPartnerOfferPersistenceEntity> run(DataBoundary<List<DataEntityLoyaltyPartnerOffer>, PartnerOffersRequest> boundary) {
        // The mapping has to finish before the DAO write, because the DAO stores this converted
        // list and not the raw network entities.
        List entities = mapper.mapNetworkToDbWithExpirable(boundary);
        // The msisdn comes from the boundary's request, not from the mapped entities, so every
        // offer in this call is stored under that one key.
        dao.updatePartnerOffers(boundary.request.getMsisdn(), entities);
        // Copying into a new ArrayList gives the caller a list separate from the one handed to the
        // DAO, and it types the result as the persistence interface list.
        return new ArrayList<>(entities);
    }
}
