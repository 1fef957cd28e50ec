/*
 * Supplies the offer-list specifics to the generic LoadDataStrategy: reading, storing and expiring
 * the cached list of available loyalty offers, each keyed by the msisdn taken from the request.
 * OffersAvailableDao returns concrete OfferAvailablePersistenceEntity lists, and this class hands
 * them on as lists of the IOfferAvailablePersistenceEntity interface. That change of type is why
 * both the cache read and dbToDomain copy into a new list. The DAO, remote service, mapper and
 * settings go straight to the base constructor.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.IOfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offersAvailable.OfferAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.offersAvailable.OffersAvailableMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersAvailableRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategySettings;

public class OffersAvailableStrategy extends LoadDataStrategy<
        LoadDataRequest,
        List<IOfferAvailablePersistenceEntity>,
        List<DataEntityLoyaltyOffer>,
        List<OfferAvailablePersistenceEntity>,
        OffersAvailableRemoteService,
        OffersAvailableDao,
        OffersAvailableMapper> {

    @Inject
    public OffersAvailableStrategy(OffersAvailableDao dao, OffersAvailableRemoteService remoteService, OffersAvailableMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected List<IOfferAvailablePersistenceEntity> dbToDomain(List<OfferAvailablePersistenceEntity> dataAvailableOffer) {
        // Java generics do not let a List<OfferAvailablePersistenceEntity> be returned as a
        // List<IOfferAvailablePersistenceEntity>, so the elements are copied into a new list of
        // the interface type; the ArrayList copy constructor throws NullPointerException on a null
        // argument.
        return new ArrayList<>(dataAvailableOffer);
    }

    @Override
    protected List<IOfferAvailablePersistenceEntity> fetchCache(LoadDataRequest loadDataRequest, OffersAvailableDao localStorage) {
        List<OfferAvailablePersistenceEntity> result = localStorage.loadOffersAvailable(loadDataRequest.getMsisdn());
        // When UtilCollections.isEmpty reports the DAO result empty, the shared immutable
        // Collections.emptyList() is returned, so callers must not add to what this method gives
        // back.
        return (!UtilCollections.isEmpty(result) ? new ArrayList<IOfferAvailablePersistenceEntity>(result) : Collections.emptyList());

    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest loadDataRequest, OffersAvailableDao localStorage) {
        localStorage.resetCacheTime(loadDataRequest.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest loadDataRequest, List<OfferAvailablePersistenceEntity> domainEntity, OffersAvailableDao localStorage) {
        localStorage.updateOffersAvailable(loadDataRequest.getMsisdn(), domainEntity);
    }
}
