/*
 * Keeps a single process-wide Room database for interests data, built on first use with
 * double-checked locking on the class, and hands out its DAO through an abstract accessor that the
 * Room subclass implements.
 */
package ru.quararo.interests.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.interests.storage.repository.db.dao.InterestsDao;

public abstract class InterestsDataBase extends RoomDatabase {
    public static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "mlk_interests_database";
    private static final int CLOSE_TIMEOUT = 60; //seconds
    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built database, not
     * a partly published reference.
     */
    private static volatile InterestsDataBase instance;

    public static InterestsDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (InterestsDataBase.class) {
                if (instance == null) {
                    // With no migrations supplied, a version change drops and recreates the
                    // tables, so cached rows are lost; an idle connection closes after 60 seconds.
                    instance = Room.databaseBuilder(context, InterestsDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract InterestsDao interestsDao();
}
