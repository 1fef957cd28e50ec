package ru.ralrovik.mlk.di.storage.repository.database;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

/**
 * Accessors for the app and monitoring databases, cache controller and Room Rx schedulers bindings.
 */
public interface DatabaseProvider {

    AppDataBase provideAppDataBase();

    CacheController provideCacheController();

    RoomRxSchedulers provideRxSchedulers();

    MonitoringDataBase provideMonitoringDataBase();
}
