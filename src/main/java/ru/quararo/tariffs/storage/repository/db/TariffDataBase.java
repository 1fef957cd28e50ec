/*
 * Declares the Room database for tariff data, with eight entity tables and three DAOs that reach
 * them, and hands out one shared instance through getInstance. Callers get the database once and
 * then use the DAO getters. Room supplies the implementations of the abstract methods and uses the
 * Converters class for field types.
 */
package ru.quararo.tariffs.storage.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import java.util.concurrent.TimeUnit;

import ru.quararo.components.storage.repository.db.utilities.Converters;

import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;

@Database(
        entities = {
                TariffHomeInternetOptionsPersistenceEntity.class,
                TariffOptionPersistenceEntity.class,
                TariffEnableOptionPersistenceEntity.class,
                TariffChangePersonalOfferCheckPersistenceEntity.class,
                TariffNoticeInfoPersistenceEntity.class,
                TariffActivationChargePersistenceEntity.class, TariffAdditionalChargePersistenceEntity.class,
                TariffPersistenceEntity.class,
        },
        version = TariffDataBase.DATABASE_VERSION,
        exportSchema = false
)
@TypeConverters(value = {
        Converters.class,
})
public abstract class TariffDataBase extends RoomDatabase {

    private static final String DATABASE_NAME = "mlk_tariff_database";
    // Raising this number without a migration makes Room drop and recreate every table on the next
    // open, because the builder below uses destructive fallback and cached data is lost.
    public static final int DATABASE_VERSION = 6;
    private static final int CLOSE_TIMEOUT = 60;

    // This field is volatile so that a thread skipping the lock on the first null check still sees
    // a fully built database.
    private static volatile TariffDataBase instance;

    public static TariffDataBase getInstance(Context context) {
        // This is double-checked locking. The outer check avoids the lock once the database is
        // built. The inner check stops two threads that both saw null from building two databases.
        // Only the first caller's context is used, and later arguments are ignored.
        if (instance == null) {
            synchronized (TariffDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(
                                    context,
                                    TariffDataBase.class,
                                    DATABASE_NAME
                            )
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract TariffChangePersonalOfferCheckDao tariffChangePersonalOfferCheckDao();

    public abstract TariffHomeInternetOptionsDao homeInternetOptionsDao();

    public abstract TariffDetailedDao tariffDetailedDao();
}
