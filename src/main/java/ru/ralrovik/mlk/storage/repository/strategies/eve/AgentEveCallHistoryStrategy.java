/*
 * Supplies the cache hooks that LoadDataStrategy needs for agent call history, using the plain
 * LoadDataRequest as the request type. Reads and cache-time resets are keyed on the request's
 * msisdn only, while writes hand the whole entity to the DAO without any key from the request.
 * Stored entities are returned as their interface type with no conversion, so the same instance
 * reaches the caller.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistory;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.AgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveCallHistoryMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteService;

public class AgentEveCallHistoryStrategy extends LoadDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity, DataEntityAgentEveCallHistory, AgentEveCallHistoryPersistenceEntity, AgentEveCallHistoryRemoteService, AgentEveCallHistoryDao, AgentEveCallHistoryMapper> {

    /**
     * Dependencies go straight to the base class; this subclass keeps no state of its own.
     */
    @Inject
    public AgentEveCallHistoryStrategy(AgentEveCallHistoryDao dao, AgentEveCallHistoryRemoteService remoteService, AgentEveCallHistoryMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IAgentEveCallHistoryPersistenceEntity fetchCache(LoadDataRequest params, AgentEveCallHistoryDao dao) {
        return dao.loadAgentEveCallHistory(params.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest params, AgentEveCallHistoryDao dao) {
        dao.resetCacheTime(params.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest params, AgentEveCallHistoryPersistenceEntity result, AgentEveCallHistoryDao dao) {
        // Unlike fetchCache and invalidateCacheTime, this write passes no msisdn from params, only
        // the entity itself.
        dao.updateCallHistory(result);
    }

    @Override
    protected IAgentEveCallHistoryPersistenceEntity dbToDomain(AgentEveCallHistoryPersistenceEntity dbResult) {
        return dbResult;
    }
}
