/*
 * Supplies the application's storage objects: both databases come from their classes' static
 * getInstance(Context) methods, and the included BaseBinds interface maps the cache and scheduler
 * interfaces onto concrete classes, so a graph using this module can hand out all four types.
 */
package ru.ralrovik.mlk.di.app.dataBase;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.SimpleCacheController;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

/**
 * The includes attribute pulls BaseBinds' bindings into any component that lists DBModule, without
 * naming BaseBinds there.
 */
@Module(includes = DBModule.BaseBinds.class)
public class DBModule {

    @Provides
    @ApplicationScope
    AppDataBase appDatabase(Context context) {
        return AppDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        @Binds
        CacheController bindSimpleCacheController(SimpleCacheController simpleCacheController);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl rxSchedulers);

    }

    @ApplicationScope
    @Provides
    MonitoringDataBase monitoringDatabase(Context context) {
        return MonitoringDataBase.getInstance(context);
    }
}
