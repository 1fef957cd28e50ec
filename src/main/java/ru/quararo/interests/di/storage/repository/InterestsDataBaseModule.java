/*
 * Puts the interests Room database into the Dagger graph. The provides method gets it from
 * InterestsDataBase.getInstance using the injected Context. The nested interface lets the same
 * object be requested as a plain RoomDatabase and binds RoomRxSchedulers to RoomRxSchedulersImpl.
 */
package ru.quararo.interests.di.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.interests.storage.repository.db.InterestsDataBase;

@Module(includes = {InterestsDataBaseModule.BaseBinds.class})
public class InterestsDataBaseModule {

    // This method has no scope annotation, so each request calls getInstance again.
    @Provides
    InterestsDataBase interestsDataBase(Context context) {
        return InterestsDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        /**
         * A request for RoomDatabase resolves through the InterestsDataBase provision above, so
         * both keys lead to getInstance.
         */
        @Binds
        RoomDatabase bindDataBase(InterestsDataBase dataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);

    }
}
