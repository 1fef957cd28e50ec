/*
 * Lists the storage objects a component exposes to others: both databases, the scheduler set and
 * the cache controller, each obtained through a no-argument provide method.
 */
package ru.ralrovik.mlk.di.app.dataBase;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public interface DBProvider {

    AppDataBase provideAppDataBase();

    RoomRxSchedulers provideRxSchedulers();

    CacheController provideCacheController();

    MonitoringDataBase provideMonitoringDataBase();

}
