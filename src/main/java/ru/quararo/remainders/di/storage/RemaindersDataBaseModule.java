/*
 * Dagger module that builds the remainders Room database from a Context. Its nested BaseBinds
 * interface also exposes that database as a plain RoomDatabase and maps RoomRxSchedulers to
 * RoomRxSchedulersImpl.
 */
package ru.quararo.remainders.di.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;

@Module(
        includes = {
                RemaindersDataBaseModule.BaseBinds.class
        }
)
public class RemaindersDataBaseModule {

    @Provides
    RemaindersDataBase remaindersDataBase(Context context) {
        // Delegates to RemaindersDataBase.getInstance. No scope annotation is present, so any
        // single-instance behaviour rests on that method.
        return RemaindersDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        /**
         * Consumers that ask for RoomDatabase receive the RemaindersDataBase binding provided
         * above.
         */
        @Binds
        RoomDatabase bindDataBase(RemaindersDataBase dataBase);
        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl rxSchedulers);
    }
}
