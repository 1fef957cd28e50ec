/*
 * Supplies the game-center Room database to Dagger and also exposes it under the general
 * RoomDatabase type, together with the Room Rx schedulers implementation. The provider method is
 * an instance method, so a component using it must keep an instance of this module.
 */
package ru.quararo.gamecenter.di.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.gamecenter.storage.repository.db.GameCenterDataBase;

@dagger.Module(includes = GameCenterDataBaseModule.BaseBinds.class)
public class GameCenterDataBaseModule {

    /**
     * This binding has no scope, so it runs on every request. Whether one database object is
     * shared depends only on getInstance.
     */
    @Provides GameCenterDataBase gameCenterDataBase(Context context) {
        return GameCenterDataBase.getInstance(context);
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds RoomDatabase bindDataBase(GameCenterDataBase gameCenterDataBase);
        @Binds RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);
    }
}
