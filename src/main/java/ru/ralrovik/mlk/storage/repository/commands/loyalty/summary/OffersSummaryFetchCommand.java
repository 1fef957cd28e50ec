/*
 * Reads the offers summary for the request's subscriber number from its DAO, wrapped in a
 * FetchResource. run picks between two paths. If the request allows expired data, it loads the
 * entity directly and wraps it with the flags true and false. Otherwise it hands over to the base
 * FetchCommand, which got the cache controller and cache strategy factory through the constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.summary;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersSummaryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.IOffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;

public class OffersSummaryFetchCommand extends FetchCommand<OffersSummaryRequest, IOffersSummaryPersistenceEntity, OffersSummaryDao> {

    @Inject
    public OffersSummaryFetchCommand(OffersSummaryDao dao, CacheController controller, CacheStrategyFactory factory) {
        super(dao, controller, factory);
    }

    @Override
    protected IOffersSummaryPersistenceEntity fetch(OffersSummaryRequest request) {
        return dao.loadOffersSummary(request.getMsisdn());
    }

    @Override
    protected FetchResource<IOffersSummaryPersistenceEntity> run(OffersSummaryRequest request) {
        // In the expired-data branch super.run is never reached, so the base class's
        // cache-controller and strategy logic is skipped for that request.
        return request.allowExpiredData() ? new FetchResource<>(fetch(request), true, false) : super.run(request);
    }
}
