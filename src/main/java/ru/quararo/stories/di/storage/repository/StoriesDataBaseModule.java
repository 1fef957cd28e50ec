/*
 * Exposes the stories Room database to the graph both as StoriesDataBase and as the generic
 * RoomDatabase type, and binds the Room scheduler interface to its implementation.
 */
package ru.quararo.stories.di.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.stories.storage.repository.db.StoriesDataBase;

@Module(includes = {
        StoriesDataBaseModule.BaseBinds.class
})
public class StoriesDataBaseModule {

    @Provides
    StoriesDataBase storiesDataBase(Context context) {
        // This method adds no scope, so whether callers share one database depends on
        // StoriesDataBase.getInstance.
        return StoriesDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        /**
         * Requests for RoomDatabase resolve through storiesDataBase above.
         */
        @Binds
        RoomDatabase bindDataBase(StoriesDataBase mDataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);

    }

}
