/*
 * Adds a DAO-backed cache for partner games on top of LoadDataStrategy, which also receives the
 * remote service, mapper and settings. The overrides cover only the cache side: reading the row
 * keyed by request.getMsisdn(), writing a newly mapped row, and resetting that row's cache time.
 * When each of these is called is left to the base class.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.PartnerGamesDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PartnerGamesMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.partnerGames.PartnerGamesRemoteService;

public class PartnerGamesStrategy extends LoadDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity, DataEntityLoyaltyPartnerGames, PartnerGamesPersistenceEntity, PartnerGamesRemoteService, PartnerGamesDao, PartnerGamesMapper> {

    @Inject
    public PartnerGamesStrategy(PartnerGamesDao dao, PartnerGamesRemoteService remoteService, PartnerGamesMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IPartnerGamesPersistenceEntity fetchCache(LoadDataRequest request, PartnerGamesDao dao) {
        return dao.loadPartnerGames(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, PartnerGamesPersistenceEntity dbResult, PartnerGamesDao dao) {
        dao.updatePartnerGames(dbResult);
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, PartnerGamesDao dao) {
        // Uses the same key as fetchCache, so it acts on the row that fetchCache would read for
        // the same request.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IPartnerGamesPersistenceEntity dbToDomain(PartnerGamesPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }
}
