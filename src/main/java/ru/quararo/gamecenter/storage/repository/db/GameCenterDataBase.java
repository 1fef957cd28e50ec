/*
 * Keeps one database object per process for the game center cache, built on the first call and
 * then shared, and gives out the two DAOs that Room implements.
 */
package ru.quararo.gamecenter.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.gamecenter.storage.repository.db.dao.GameCenterBannerDao;
import ru.quararo.gamecenter.storage.repository.db.dao.PartnerGamesDao;

public abstract class GameCenterDataBase extends RoomDatabase {
    /**
     * Must equal the version the open helper delegate is built with; without a migration, a
     * version change drops and recreates all tables.
     */
    public static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "mlk_gamecenter_database";
    private static final int CLOSE_TIMEOUT = 60; //seconds
    private static volatile GameCenterDataBase instance;

    public static GameCenterDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (GameCenterDataBase.class) {
                if (instance == null) {
                    // The second null check under the class lock, with the volatile field, means
                    // only one caller runs the builder. With no migrations, an upgrade wipes the
                    // cached rows. The connection closes after 60 idle seconds and reopens on the
                    // next query.
                    instance = Room.databaseBuilder(context, GameCenterDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract GameCenterBannerDao gameCenterBannerDao();

    public abstract PartnerGamesDao partnerGamesDao();
}
