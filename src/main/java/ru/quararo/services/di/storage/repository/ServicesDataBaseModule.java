/*
 * Supplies the Room database to Dagger from an application context and also exposes it as
 * RoomDatabase. It binds RoomRxSchedulers to its implementation as well.
 */
package ru.quararo.services.di.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.services.storage.repository.db.ServicesDataBase;

@Module(includes = ServicesDataBaseModule.BaseBinds.class)
public class ServicesDataBaseModule {

    @Provides
    ServicesDataBase servicesDataBase(Context context) { return ServicesDataBase.getInstance(context); }

    @Module
    public interface BaseBinds {

        /**
         * This is valid only because ServicesDataBase is a RoomDatabase subtype; injecting
         * RoomDatabase resolves to the provider above.
         */
        @Binds
        RoomDatabase bindDataBase(ServicesDataBase dataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);
    }
}
