/*
 * Provides a single Room database for remainders and exposes its expenses DAO. getInstance builds
 * it lazily with double-checked locking. The volatile field makes a built instance visible to
 * other threads, and the inner null check stops a second build by a thread that also passed the
 * first check.
 */
package ru.quararo.remainders.storage.repository.db.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

public abstract class RemaindersDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "mlk_remainders_database";
    private static final int CLOSE_TIMEOUT = 60;
    private static volatile RemaindersDataBase instance;

    public abstract RemaindersExpensesDao remaindersExpensesDao();

    public static RemaindersDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (RemaindersDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context, RemaindersDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return instance;
    }
}
