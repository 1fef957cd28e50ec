/*
 * Provides the LoadDataStrategy hooks for an agent call transcript, using
 * AgentEveTranscriptRequest, which carries both the subscriber msisdn and a caller msisdn. Reads
 * are keyed on both numbers, cache-time resets on the subscriber msisdn alone, and writes pass
 * only the entity. dbToDomain returns the stored entity as its interface type, so no copy is made.
 * The base class receives the DAO, remote service, mapper and settings and decides when each hook
 * runs.
 */
package ru.ralrovik.mlk.storage.repository.strategies.eve;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscript;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.AgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;
import ru.ralrovik.mlk.storage.repository.mappers.eve.AgentEveTranscriptMapper;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteService;

public class AgentEveTranscriptStrategy extends LoadDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity, DataEntityAgentEveTranscript, AgentEveTranscriptPersistenceEntity, AgentEveTranscriptRemoteService, AgentEveTranscriptDao, AgentEveTranscriptMapper> {

    @Inject
    public AgentEveTranscriptStrategy(AgentEveTranscriptDao dao, AgentEveTranscriptRemoteService remoteService, AgentEveTranscriptMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IAgentEveTranscriptPersistenceEntity fetchCache(AgentEveTranscriptRequest params, AgentEveTranscriptDao dao) {
        return dao.loadAgentEveTranscript(params.getMsisdn(), params.getCallerMsisdn());
    }

    @Override
    protected void invalidateCacheTime(AgentEveTranscriptRequest params, AgentEveTranscriptDao dao) {
        // Only params.getMsisdn() reaches the DAO here, not the caller msisdn that fetchCache
        // filters by.
        dao.resetCacheTime(params.getMsisdn());
    }

    @Override
    protected void storeToCache(AgentEveTranscriptRequest params, AgentEveTranscriptPersistenceEntity result, AgentEveTranscriptDao dao) {
        // No request value is passed with the entity, so the write carries no key from params.
        dao.updateEveTranscript(result);
    }

    @Override
    protected IAgentEveTranscriptPersistenceEntity dbToDomain(AgentEveTranscriptPersistenceEntity dbResult) {
        return dbResult;
    }
}
