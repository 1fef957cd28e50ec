/*
 * Holds one process-wide Room database for the family storage, exposing three DAOs through
 * abstract accessors. getInstance builds it lazily on the first call, and every later call returns
 * that same object.
 */
package ru.quararo.megafamily.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyDevicesInfoDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;

public abstract class MegaFamilyDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 3;

    private static final String DATABASE_NAME = "mlk_megafamily_database";
    private static final int CLOSE_TIMEOUT = 60; // seconds

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built database to other
     * threads.
     */
    private static volatile MegaFamilyDataBase instance;

    public abstract MegaFamilyGroupsInfoDao megafamilyGroupsInfoDao();

    public abstract MegaFamilyDevicesInfoDao megafamilyDevicesInfoDao();

    public abstract MegaFamilyGeneralDao megafamilyGeneralDao();

    public static MegaFamilyDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MegaFamilyDataBase.class) {
                if (instance == null) {
                    // Built from the first caller's context only, so later contexts are ignored. A
                    // schema version change without a migration drops and recreates the tables,
                    // discarding cached rows. The connection closes after CLOSE_TIMEOUT idle
                    // seconds.
                    instance = Room.databaseBuilder(context, MegaFamilyDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }
}
