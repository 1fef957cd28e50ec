/*
 * Defines the Room database for the roaming data: the ten entity tables listed in the annotation
 * and the four DAOs that read and write them. getInstance creates one shared instance lazily,
 * using double-checked locking, so every caller uses the same database object. A version change
 * without a migration drops the tables instead of failing, so cached roaming data does not survive
 * a schema change.
 */
package ru.quararo.roaming.storage.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingCountryDetailedDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingDao;
import ru.quararo.roaming.storage.repository.db.dao.RoamingOptionDetailedDao;

@Database(
        entities = {
                ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryCategoryPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionBadgePersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryInfoPersistenceEntity.class,
                ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity.class,
        },
        version = RoamingDataBase.DATABASE_VERSION, exportSchema = false)

public abstract class RoamingDataBase extends RoomDatabase {

    private static final String DATABASE_NAME = "mlk_roaming_database";

    // volatile makes the fully built instance visible to other threads once it is assigned, which
    // the unlocked first null check in getInstance relies on.
    private static volatile RoamingDataBase instance;

    // With destructive fallback and no migrations supplied, raising this number drops and
    // recreates every table on the next open, which discards all cached rows.
    public static final int DATABASE_VERSION = 2;

    // Seconds without use after which Room closes the underlying database; it is reopened on the
    // next access.
    private static final int CLOSE_TIMEOUT = 60;

    public static RoamingDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (RoamingDataBase.class) {
                // This second check, inside the lock, stops two threads that both saw null from
                // each building a database.
                if (instance == null) {
                    // Only the context passed by the first caller is used; the contexts of later
                    // callers are ignored.
                    instance = Room.databaseBuilder(context, RoamingDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RoamingCountryDetailedDao roamingCountryDetailedDao();
    public abstract RoamingOptionDetailedDao roamingOptionDetailedDao();
    public abstract RoamingDao roamingDao();
    public abstract RoamingCountryDao roamingCountryDao();
}
