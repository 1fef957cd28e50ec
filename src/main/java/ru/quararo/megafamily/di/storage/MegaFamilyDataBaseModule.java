/*
 * Dagger module that supplies MegaFamilyDataBase from a Context through its getInstance method.
 * Through the included BaseBinds interface, it also exposes that database as the generic
 * RoomDatabase and RoomRxSchedulersImpl as RoomRxSchedulers.
 */
package ru.quararo.megafamily.di.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;

/**
 * DI модуль для создания БД сервиса
 *
 */

@dagger.Module(includes = {
        MegaFamilyDataBaseModule.BaseBinds.class,
})
public class MegaFamilyDataBaseModule {

    @Provides
    MegaFamilyDataBase megafamilyDataBase(Context context) {
        return MegaFamilyDataBase.getInstance(context);
    }

    @dagger.Module
    public interface BaseBinds {
        /**
         * Code that asks for a plain RoomDatabase receives the same MegaFamilyDataBase binding,
         * without a second provider method.
         */
        @Binds
        RoomDatabase bindDataBase(MegaFamilyDataBase megafamilyDataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);
    }
}
