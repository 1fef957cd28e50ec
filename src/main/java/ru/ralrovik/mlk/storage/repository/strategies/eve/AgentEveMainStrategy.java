/*
 * Connects the agent main data to LoadDataStrategy through four hooks, all keyed on the request's
 * msisdn. fetchCache loads the cached entity, invalidateCacheTime resets its cache time,
 * storeToCache saves a fresh result together with the msisdn, and dbToDomain returns the stored
 * entity unchanged as its interface type. The constructor passes the DAO, remote service, mapper
 * and settings to the base class, which decides when each hook runs.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMain;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.AgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveMainMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.AgentEveMainRemoteService;

public class AgentEveMainStrategy extends LoadDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity, DataEntityAgentEveMain, AgentEveMainPersistenceEntity, AgentEveMainRemoteService , AgentEveMainDao, AgentEveMainMapper> {

    @Inject
    public AgentEveMainStrategy(AgentEveMainDao agentEveDao, AgentEveMainRemoteService remoteService, AgentEveMainMapper mapper, LoadDataStrategySettings config) {
        super(agentEveDao, remoteService, mapper, config);
    }

    @Override
    protected IAgentEveMainPersistenceEntity fetchCache(LoadDataRequest params, AgentEveMainDao agentEveDao) {
        return agentEveDao.loadAgentEve(params.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest params, AgentEveMainDao agentEveDao) {
        agentEveDao.resetCacheTime(params.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest params, AgentEveMainPersistenceEntity result, AgentEveMainDao agentEveDao) {
        // The msisdn is passed alongside the entity, so the write goes under the same key that
        // fetchCache and invalidateCacheTime use.
        agentEveDao.updateAgentEveMain(result, params.getMsisdn());
    }

    @Override
    protected IAgentEveMainPersistenceEntity dbToDomain(AgentEveMainPersistenceEntity dbResult) {
        return dbResult;
    }
}
