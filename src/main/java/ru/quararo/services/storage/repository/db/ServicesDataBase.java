/*
 * Opens the services cache as a Room database, built lazily as one shared instance that hands out
 * four DAOs: current services, available services, categories and current amounts.
 */
package ru.quararo.services.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.services.storage.repository.db.dao.ServicesAvailableDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentAmountDao;
import ru.quararo.services.storage.repository.db.dao.ServicesCurrentDao;

public abstract class ServicesDataBase extends RoomDatabase {
    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mlk_services_database";
    private static final int CLOSE_TIMEOUT = 60;

    /**
     * It is volatile so that a thread taking the unlocked path in getInstance sees a fully built
     * database and never a partly published one.
     */
    private static volatile ServicesDataBase instance;

    public static ServicesDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (ServicesDataBase.class) {
                if (instance == null) {
                    // The null check is repeated inside the lock because another thread may have
                    // built the database while this one waited. With destructive fallback, a
                    // version change that has no migration drops and recreates the tables, losing
                    // cached rows. The connection closes after 60 idle seconds.
                    instance = Room
                            .databaseBuilder(context, ServicesDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ServicesCurrentDao servicesCurrentDao();

    public abstract ServicesAvailableDao servicesAvailableDao();

    public abstract ServicesCategoryDao servicesCategoryDao();

    public abstract ServicesCurrentAmountDao servicesCurrentAmountDao();
}
