/*
 * Supplies the banner Room database from an application Context and also exposes it under the
 * general RoomDatabase type, with a scheduler helper bound to its implementation. The abstract
 * bindings sit in the nested interface, pulled in through includes, while the instance provider
 * method stays on the class.
 */
package ru.quararo.promobanner.di.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;

@Module(includes = PromoBannerDataBaseModule.BaseBinds.class)
public class PromoBannerDataBaseModule {

    /**
     * No scoping is applied here, so each request for the database calls getInstance again.
     */
    @Provides
    PromoBannerDataBase promoBannerDataBase(Context context) {
        return PromoBannerDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {
        @Binds
        RoomDatabase bindDataBase(PromoBannerDataBase dataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);
    }
}
