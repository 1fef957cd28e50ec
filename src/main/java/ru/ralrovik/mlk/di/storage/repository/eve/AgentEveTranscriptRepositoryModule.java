/*
 * Wires the transcript part of the agent feature. A static, feature-scoped provider takes the
 * transcript DAO from AppDataBase, and BaseBinds maps the repository, remote service and strategy
 * interfaces to their implementations. Unlike the call history and main modules, this strategy is
 * keyed on AgentEveTranscriptRequest instead of LoadDataRequest, so its consumers must ask for
 * that request type.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveTranscriptDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRepository;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.eve.transcript.AgentEveTranscriptRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveTranscriptStrategy;

@dagger.Module(includes = {AgentEveTranscriptRepositoryModule.BaseBinds.class})
public class AgentEveTranscriptRepositoryModule {

    // Scoped per feature component, so every consumer inside that component shares one DAO.
    @Provides
    @FeatureScope
    static AgentEveTranscriptDao getDao(AppDataBase dataBase) {
        return dataBase.agentEveTranscriptDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        AgentEveTranscriptRepository bindRepository(AgentEveTranscriptRepositoryImpl impl);

        @Binds
        AgentEveTranscriptRemoteService bindRemoteService(AgentEveTranscriptRemoteServiceImpl impl);

        /**
         * An injection site must ask for IRequestDataStrategy with AgentEveTranscriptRequest and
         * IAgentEveTranscriptPersistenceEntity to receive AgentEveTranscriptStrategy.
         */
        @Binds
        IRequestDataStrategy<AgentEveTranscriptRequest, IAgentEveTranscriptPersistenceEntity> bindStrategy(
            AgentEveTranscriptStrategy impl);
    }
}
