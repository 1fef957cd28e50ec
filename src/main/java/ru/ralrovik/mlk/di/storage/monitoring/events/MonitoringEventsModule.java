/*
 * Wires the event monitoring storage layer. The outer module obtains the events DAO from the
 * monitoring database. BaseBinds maps the repository, remote service, strategy, remote arguments,
 * Room schedulers and log config interfaces to concrete classes. Each @Binds line only aliases an
 * implementation, so each of those classes needs its own binding Dagger can construct.
 */
package ru.ralrovik.mlk.di.storage.monitoring.events;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.qualifiers.Monitoring;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.events.LogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsLogConfig;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepositoryImpl;
import ru.ralrovik.mlk.storage.monitoring.remote.MonitoringRemoteArgs;
import ru.ralrovik.mlk.storage.monitoring.remote.RemoteArgs;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteService;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategy;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategyImpl;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;

@Module(includes = MonitoringEventsModule.BaseBinds.class)
public class MonitoringEventsModule {
    /**
     * Runs through the events DAO factory on each request; nothing here caches the DAO.
     */
    @Provides
    EventsDao provideDao(MonitoringDataBase dataBase) {
        return dataBase.eventsDao();
    }

    @Module
    public interface BaseBinds {
        @Binds
        MonitoringEventsRepository bindRepo(MonitoringEventsRepositoryImpl impl);

        @Binds
        EventsRemoteService bindService(EventsRemoteServiceImpl impl);

        @Binds
        MonitoringEventsStrategy bindStrategy(MonitoringEventsStrategyImpl impl);

        @Binds
        RemoteArgs bindRemoteArgs(MonitoringRemoteArgs args);

        @Binds
        @Monitoring
        RoomRxSchedulers bindRoomRxSchedulers(MonitoringRoomRxSchedulersImpl impl);

        @Binds
        LogConfig bindLogConfig(MonitoringEventsLogConfig impl);
    }
}
