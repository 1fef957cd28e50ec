/*
 * Wires the main agent feature's data layer for Dagger. A static, feature-scoped provider takes
 * the main DAO from AppDataBase. BaseBinds aliases the repository, remote service and strategy
 * interfaces to their implementations, so code injecting AgentEveMainRepository receives
 * AgentEveMainRepositoryImpl.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveMainDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveMainRepository;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.eve.AgentEveMainRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.eve.AgentEveMainRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveMainStrategy;

@dagger.Module(includes = {AgentEveMainModule.BaseBinds.class})
public class AgentEveMainModule {

    // One DAO per feature-scoped component; static, so no module instance is needed when the
    // component is built.
    @Provides
    @FeatureScope
    static AgentEveMainDao getAgentEveMainDao(AppDataBase dataBase) {
        return dataBase.agentEveMainDao();
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        AgentEveMainRepository bindRepository(AgentEveMainRepositoryImpl impl);

        @Binds
        AgentEveMainRemoteService bindRemoteService(AgentEveMainRemoteServiceImpl impl);

        /**
         * Bound under the exact pair LoadDataRequest and IAgentEveMainPersistenceEntity; a request
         * with other type arguments will not match this binding.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IAgentEveMainPersistenceEntity> bindStrategy(AgentEveMainStrategy impl);
    }
}
