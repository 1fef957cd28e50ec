/*
 * Wires the monitoring events stack. The events DAO comes from the shared monitoring database.
 * Interface bindings map the repository, remote service, strategy, log config and default event
 * arguments to their implementations.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.LogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteService;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategy;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;

/**
 * The config and crashes modules include the database module too; Dagger merges repeated includes,
 * so MonitoringActionsModule can pull in all three together.
 */
@Module(includes = {MonitoringDatabaseModule.class, MonitoringEventsModule.BaseBinds.class})
public class MonitoringEventsModule {

    @Provides
    EventsDao provideDao(MonitoringDataBase base) {
        // The method is unscoped, so eventsDao() is called on the database for every injection.
        return base.eventsDao();
    }

    @Module
    public interface BaseBinds {

        @Binds
        MonitoringEventsRepository bindRepo(MonitoringEventsRepositoryImpl repo);

        @Binds
        EventsRemoteService bindService(EventsRemoteServiceImpl service);

        @Binds
        MonitoringEventsStrategy bindStrategy(MonitoringEventsStrategyImpl strategy);

        @Binds
        LogConfig bindLogConfig(MonitoringEventsLogConfig logConfig);

        /**
         * MonitoringEventDefaultArgsImpl has an injectable constructor, which lets this binding
         * resolve without a provider method.
         */
        @Binds
        MonitoringEventDefaultArgs bindDefaultArgs(MonitoringEventDefaultArgsImpl args);
    }
}
