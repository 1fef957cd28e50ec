/*
 * Partner-games version of the LoadDataStrategy pattern: the hooks load, store and reset the
 * stored time of the partner games record through PartnerGamesDao. The persistence entity doubles
 * as the returned result, with no mapping step. The DAO given to the superclass constructor is the
 * one passed back into each hook.
 */
package ru.quararo.gamecenter.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.gamecenter.storage.entities.DataEntityPartnerGames;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.mappers.PartnerGamesMapper;
import ru.quararo.gamecenter.storage.repository.remote.PartnerGamesRemoteService;

public class PartnerGamesStrategy extends LoadDataStrategy<LoadDataRequest, IPartnerGamesPersistenceEntity, DataEntityPartnerGames, PartnerGamesPersistenceEntity, PartnerGamesRemoteService, PartnerGamesDao, PartnerGamesMapper> {

    @Inject
    public PartnerGamesStrategy(PartnerGamesDao dao, PartnerGamesRemoteService remoteService, PartnerGamesMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IPartnerGamesPersistenceEntity fetchCache(LoadDataRequest request, PartnerGamesDao dao) {
        // Lookup keyed by the msisdn of the request. Whatever the DAO returns, including null, is
        // passed through.
        return dao.loadPartnerGames(request.getMsisdn());
    }

    @Override
    protected IPartnerGamesPersistenceEntity dbToDomain(PartnerGamesPersistenceEntity entity) {
        // Returned as the same object, since PartnerGamesPersistenceEntity is a subtype of the
        // result interface.
        return entity;
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, PartnerGamesDao dao) {
        // Resets only the stored time for this msisdn; no entity is passed.
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, PartnerGamesPersistenceEntity dbEntity, PartnerGamesDao dao) {
        // Unlike the read and reset above, the write passes only the entity and not the request's
        // msisdn, so any key the DAO uses must come from the entity itself.
        dao.updatePartnerGames(dbEntity);
    }
}
