/*
 * Provides the roaming Room database from an Android Context, and exposes that same object under
 * the generic RoomDatabase and RoomRxSchedulers types.
 */
package ru.quararo.roaming.di.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.roaming.storage.repository.db.RoamingDataBase;

@Module(includes = RoamingDataBaseModule.BaseBinds.class)
public class RoamingDataBaseModule {
    @Provides
    RoamingDataBase roamingDataBase(Context context) {
        // Whether repeated calls share one database depends on RoamingDataBase.getInstance, since
        // this method adds no caching of its own.
        return RoamingDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {
        @Binds
        RoomDatabase bindDataBase(RoamingDataBase dataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);
    }
}
