/*
 * Gives the process one shared Room database through getInstance; the DAO comes from
 * spendingReportDao, which a concrete subclass implements.
 */
package ru.quararo.spending.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;

// room db: the cached spending report of the current month and its groups
public abstract class SpendingDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mlk_spending_database";
    private static final int CLOSE_TIMEOUT = 60;

    private static volatile SpendingDataBase instance;

    public static SpendingDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (SpendingDataBase.class) {
                if (instance == null) {
                    // The inner check stops a thread that waited on the lock from building a
                    // second database, and the volatile field makes the built instance visible to
                    // other threads. A version change without a migration wipes and recreates the
                    // tables, and the connection closes after 60 idle seconds.
                    instance = Room.databaseBuilder(context, SpendingDataBase.class, DATABASE_NAME).fallbackToDestructiveMigration().setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS).build();
                }
            }
        }
        return instance;
    }

    public abstract SpendingReportDao spendingReportDao();
}
