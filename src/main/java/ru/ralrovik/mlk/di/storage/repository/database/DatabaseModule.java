/*
 * Gives the storage layer its shared infrastructure: the cache controller and Room Rx scheduler
 * interfaces are bound to concrete classes, and both databases are built from the injected
 * Context. The databases are marked @ApplicationScope, so a component of that scope hands out one
 * instance of each.
 */
package ru.ralrovik.mlk.di.storage.repository.database;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.SimpleCacheController;
import ru.ralrovik.mlk.storage.repository.common.RoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

@Module(includes = {
        DatabaseModule.BaseBinds.class
})
public class DatabaseModule {

    @Module
    public interface BaseBinds {

        /**
         * Any CacheController request receives SimpleCacheController.
         */
        @Binds
        CacheController bindSimpleCacheController(SimpleCacheController cacheController);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl impl);
    }

    // Scoped so that every DAO provider that takes AppDataBase in the same component receives the
    // same database object.
    @Provides
    @ApplicationScope
    AppDataBase appDatabase(Context context) {
        // Construction is delegated to AppDataBase.getInstance with the injected Context.
        return AppDataBase.getInstance(context);
    }

    @Provides
    @ApplicationScope
    MonitoringDataBase monitoringDatabase(Context context) {
        return MonitoringDataBase.getInstance(context);
    }
}
