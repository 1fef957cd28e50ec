/*
 * Adapts the observable cached-load strategy to loyalty partner offers. The network payload is a
 * list of offer entities, and the mapper turns it into one persistence entity. The cache hooks
 * read, write and reset cache time. subscribe adds a live Flowable of the stored offers for one
 * subscriber number. The stored entity is also returned directly as the domain value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerOffersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.IPartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerOffers.PartnerOffersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerOffersMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersPartnerRemoteService;

/**
 * Extends LoadDataObsStrategy rather than LoadDataStrategy, which is why subscribe must be
 * provided. The network type List<DataEntityLoyaltyPartnerOffer> means one response carries all
 * offers.
 */
public class OffersPartnerStrategy extends LoadDataObsStrategy<LoadDataRequest, IPartnerOffersPersistenceEntity,
        List<DataEntityLoyaltyPartnerOffer>, PartnerOffersPersistenceEntity,
        OffersPartnerRemoteService, PartnerOffersDao, PartnerOffersMapper> {

    @Inject
    public OffersPartnerStrategy(PartnerOffersDao dao,
                                 OffersPartnerRemoteService service,
                                 PartnerOffersMapper mapper,
                                 LoadDataStrategySettings settings) {
        // The base class receives and holds all four collaborators.
        super(dao, service, mapper, settings);
    }

    @Override
    protected IPartnerOffersPersistenceEntity fetchCache(LoadDataRequest request, PartnerOffersDao db) {
        // One-shot read of the stored offers for the request's msisdn.
        return db.loadPartnerOffers(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, PartnerOffersPersistenceEntity persistenceEntity, PartnerOffersDao db) {
        db.updatePartnerOffers(persistenceEntity);
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, PartnerOffersDao db) {
        // Resets only the cache timestamp for this msisdn; the stored offers stay in place.
        db.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected Flowable<IPartnerOffersPersistenceEntity> subscribe(LoadDataRequest request, PartnerOffersDao db) {
        // Each new value the DAO stream emits is compared with the previous one using
        // Objects.equals. A repeated value that equals the last one is not passed on, so
        // subscribers react only to real changes. cast then widens the element type to the
        // interface the base class expects, and an item not of that type would end the stream with
        // ClassCastException.
        return db
                .loadPartnerOffersObs(request.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IPartnerOffersPersistenceEntity.class);
    }

    @Override
    protected IPartnerOffersPersistenceEntity dbToDomain(PartnerOffersPersistenceEntity persistenceEntity) {
        // Returns the stored entity itself as the domain interface, with no copy.
        return persistenceEntity;
    }
}
