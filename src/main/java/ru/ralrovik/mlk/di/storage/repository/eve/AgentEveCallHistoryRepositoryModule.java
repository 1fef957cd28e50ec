/*
 * Wires the agent call history feature into a Dagger graph. A provider method takes the call
 * history DAO from the shared AppDataBase. The nested BaseBinds interface maps the repository,
 * remote service and load strategy interfaces to their concrete classes, so consumers that ask for
 * the interfaces get the Impl and Strategy classes.
 */
package ru.ralrovik.mlk.di.storage.repository.eve;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.eve.AgentEveCallHistoryDao;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepository;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveCallHistoryRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.eve.history.AgentEveCallHistoryRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.eve.AgentEveCallHistoryStrategy;

/**
 * Including BaseBinds means any component that installs this module also gets the three interface
 * bindings without listing them.
 */
@dagger.Module(includes = {AgentEveCallHistoryRepositoryModule.BaseBinds.class})
public class AgentEveCallHistoryRepositoryModule {

    // Static, so Dagger can call it without a module instance; @FeatureScope makes one DAO shared
    // per feature-scoped component.
    @Provides
    @FeatureScope
    static AgentEveCallHistoryDao getDao(AppDataBase dataBase) {
        return dataBase.agentEveCallHistoryDao();
    }

    // @Binds methods must be abstract, so they sit in an interface separate from the concrete
    // provider above.
    @dagger.Module
    public interface BaseBinds {
        @Binds
        AgentEveCallHistoryRepository bindRepository(AgentEveCallHistoryRepositoryImpl impl);

        @Binds
        AgentEveCallHistoryRemoteService bindRemoteService(AgentEveCallHistoryRemoteServiceImpl impl);

        /**
         * The strategy is keyed by its full generic type, so an injection point must ask for
         * exactly LoadDataRequest and IAgentEveCallHistoryPersistenceEntity to receive
         * AgentEveCallHistoryStrategy.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, IAgentEveCallHistoryPersistenceEntity> bindStrategy(AgentEveCallHistoryStrategy impl);
    }
}
