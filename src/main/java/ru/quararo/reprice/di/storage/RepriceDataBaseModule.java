/*
 * Provides the Room database for the reprice feature from an Android Context, and binds it and the
 * Room Rx schedulers to their general types through the nested BaseBinds interface.
 */
package ru.quararo.reprice.di.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.reprice.storage.repository.db.RepriceDataBase;

@Module(includes = {
        RepriceDataBaseModule.BaseBinds.class
})
public class RepriceDataBaseModule {

    @Provides
    RepriceDataBase repriceDataBase(Context context) {
        // Whether repeated calls share one database depends on RepriceDataBase.getInstance,
        // because this method keeps no state of its own.
        return RepriceDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        /**
         * Lets code that asks for a plain RoomDatabase receive the RepriceDataBase.
         */
        @Binds
        RoomDatabase bindDataBase(RepriceDataBase dataBase);

        /**
         * Requests for RoomRxSchedulers are met by RoomRxSchedulersImpl.
         */
        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl service);
    }
}
