/*
 * Offers-summary counterpart built on the observable LoadDataObsStrategy: it handles a single
 * summary record per msisdn instead of a list, and adds a live stream of that record from the DAO.
 * Reads, cache-time resets and the stream are all keyed by the request's msisdn, while writes hand
 * only the entity to the DAO. loadCached is overridden so that a request allowing expired data
 * reads the DAO directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary.OffersSummaryMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offers.OffersSummaryRemoteService;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.strategies.base.observable.LoadDataObsStrategy;

public class OffersSummaryStrategy extends LoadDataObsStrategy<
        OffersSummaryRequest,
        IOffersSummaryPersistenceEntity,
        DataEntityLoyaltyOffersSummary,
        OffersSummaryPersistenceEntity,
        OffersSummaryRemoteService,
        OffersSummaryDao,
        OffersSummaryMapper> {

    @Inject
    public OffersSummaryStrategy(OffersSummaryDao dao, OffersSummaryRemoteService remoteService, OffersSummaryMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IOffersSummaryPersistenceEntity dbToDomain(OffersSummaryPersistenceEntity entity) {
        // The persistence entity is already assignable to the interface type, so it is returned as
        // is, not copied.
        return entity;
    }

    @Override
    protected IOffersSummaryPersistenceEntity fetchCache(OffersSummaryRequest loadDataRequest, OffersSummaryDao dao) {
        return dao.loadOffersSummary(loadDataRequest.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(OffersSummaryRequest loadDataRequest, OffersSummaryDao localStorage) {
        localStorage.resetCacheTime(loadDataRequest.getMsisdn());
    }

    @Override
    public FetchResource<IOffersSummaryPersistenceEntity> loadCached(OffersSummaryRequest loadDataRequest) {
        // With allowExpiredData() true, whatever the DAO holds is wrapped in a FetchResource with
        // flags true and false, without calling the base class; otherwise super.loadCached decides
        // the result.
        return loadDataRequest.allowExpiredData() ? new FetchResource<>(fetchCache(loadDataRequest, getDao()), true, false) : super.loadCached(loadDataRequest);
    }

    @Override
    protected void storeToCache(OffersSummaryRequest loadDataRequest, OffersSummaryPersistenceEntity dataEntity, OffersSummaryDao localStorage) {
        // The request is unused here; the DAO receives only the entity.
        localStorage.updateOffersSummary(dataEntity);
    }

    @Override
    protected Flowable<IOffersSummaryPersistenceEntity> subscribe(OffersSummaryRequest loadDataRequest, OffersSummaryDao dao) {
        // distinctUntilChanged drops an emission equal to the previous one. If the DAO re-emits an
        // unchanged summary, for example after a write that left it the same, subscribers are not
        // notified twice. cast then retypes the stream to the interface.
        return dao.offersSummaryObs(loadDataRequest.getMsisdn())
                .distinctUntilChanged(Objects::equals)
                .cast(IOffersSummaryPersistenceEntity.class);
    }
}
