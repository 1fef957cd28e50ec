/*
 * Declares the reprice Room database with one DAO and hands out a single shared instance.
 * getInstance builds that instance lazily with double-checked locking, and the volatile field
 * makes a fully built database visible to threads that skip the lock.
 */
package ru.quararo.reprice.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.reprice.storage.repository.db.dao.RepriceDetailsDao;

public abstract class RepriceDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 1;
    private static final int CLOSE_TIMEOUT = 60;
    private static final String DATABASE_NAME = "mlk_reprice_database";

    private static volatile RepriceDataBase instance;

    public static RepriceDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (RepriceDataBase.class) {
                if (instance == null) {
                    // Only the first caller's context is used. On a version change without a
                    // migration, fallbackToDestructiveMigration drops and recreates the tables,
                    // and the connection auto-closes after sixty idle seconds.
                    instance = Room.databaseBuilder(context, RepriceDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract RepriceDetailsDao repriceDetailsDao();
}
