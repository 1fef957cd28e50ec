/*
 * Plugs card info into the LoadDataStrategy base class, which receives the DAO as its cache along
 * with the remote service, mapper and settings, while this class supplies the cache hooks. Every
 * cache step is keyed by request.getMsisdn(), so reads, writes and cache-time resets for one
 * request all touch the same record.
 */
package ru.ralrovik.mlk.storage.repository.strategies.topup;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardsInfo;
import ru.ralrovik.mlk.storage.repository.db.dao.topup.CardsInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.topup.CardsInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.topup.cards.CardsInfoRemoteService;

public class CardsInfoStrategy extends LoadDataStrategy<LoadDataRequest, ICardsInfoPersistenceEntity, DataEntityCardsInfo, CardsInfoPersistenceEntity, CardsInfoRemoteService, CardsInfoDao, CardsInfoMapper> {

    @Inject
    public CardsInfoStrategy(CardsInfoDao cardsInfoDao, CardsInfoRemoteService remoteService, CardsInfoMapper mapper, LoadDataStrategySettings config) {
        super(cardsInfoDao, remoteService, mapper, config);
    }

    @Override
    protected ICardsInfoPersistenceEntity dbToDomain(CardsInfoPersistenceEntity persistenceEntity) {
        // The persistence entity already implements the domain interface, so it is returned as is
        // with no mapping step.
        return persistenceEntity;
    }

    @Override
    protected ICardsInfoPersistenceEntity fetchCache(LoadDataRequest request, CardsInfoDao cache) {
        // Whatever the DAO returns for this msisdn goes straight back to the base class.
        return cache.loadCardsInfo(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, CardsInfoDao cache) {
        // Uses the same msisdn as fetchCache, so the reset applies to the record a later fetch
        // reads.
        cache.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, CardsInfoPersistenceEntity persistenceEntity, CardsInfoDao cache) {
        // Note the DAO takes the entity first and the key second, the reverse of this hook's own
        // parameter order.
        cache.updateCardsInfo(persistenceEntity, request.getMsisdn());
    }
}
