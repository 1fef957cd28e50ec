package ru.ralrovik.mlk.di.storage.repository.database;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

/**
 * Accessors for the database, cache controller and Room Rx schedulers bindings.
 */
public interface DatabaseProvider {

    AppDataBase provideAppDataBase();

    CacheController provideCacheController();

    RoomRxSchedulers provideRxSchedulers();
}
