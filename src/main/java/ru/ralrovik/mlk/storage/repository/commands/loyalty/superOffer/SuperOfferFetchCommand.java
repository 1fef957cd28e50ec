/*
 * Loads the stored super offer for a request's msisdn through SuperOfferDao. Normally this goes
 * through the FetchCommand base flow, which is given a cache controller and a cache strategy
 * factory. When the request accepts expired data, the base flow is skipped and the DAO result is
 * returned at once.
 */
package ru.ralrovik.mlk.storage.repository.commands.loyalty.superOffer;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.superOffer.SuperOfferRequest;

public class SuperOfferFetchCommand extends FetchCommand<SuperOfferRequest, ISuperOfferPersistenceEntity, SuperOfferDao> {

    @Inject
    public SuperOfferFetchCommand(SuperOfferDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected ISuperOfferPersistenceEntity fetch(SuperOfferRequest request) {
        return dao.loadSuperOffer(request.getMsisdn());
    }

    @Override
    protected FetchResource<ISuperOfferPersistenceEntity> run(SuperOfferRequest request) {
        // When expired data is allowed, the stored offer is returned directly instead of going through the base fetch
        return request.allowExpiredData()
                ? new FetchResource<>(fetch(request), true, false)
                : super.run(request);
    }
}
