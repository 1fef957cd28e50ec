/*
 * Room database for the promo banner cache, with two entity tables, reached through one shared
 * instance that getInstance builds on first use.
 */
package ru.quararo.promobanner.storage.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;

@Database(
        entities = {
                ru.quararo.promobanner.storage.repository.db.entities.PromoBannersPersistenceEntity.class,
                ru.quararo.promobanner.storage.repository.db.entities.PromoBannerPersistenceEntity.class,
        },
        version = PromoBannerDataBase.DATABASE_VERSION, exportSchema = false)
public abstract class PromoBannerDataBase extends RoomDatabase {

    private static final String DATABASE_NAME = "mlk_promo_banner_database";

    // volatile so the double-checked locking in getInstance publishes a fully built instance to
    // other threads.
    private static volatile PromoBannerDataBase instance;

    public static final int DATABASE_VERSION = 1;

    private static final int CLOSE_TIMEOUT = 60;

    public static PromoBannerDataBase getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore theirs.
        if (instance == null) {
            synchronized (PromoBannerDataBase.class) {
                if (instance == null) {
                    // Schema changes without a migration drop and recreate the tables, which loses
                    // the cached banners. After 60 idle seconds the connection is closed, and it
                    // is reopened on next use.
                    instance = Room.databaseBuilder(context, PromoBannerDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PromoBannersDao promoBannersDao();
}
