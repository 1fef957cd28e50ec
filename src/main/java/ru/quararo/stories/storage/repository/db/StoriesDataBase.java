/*
 * Room database for stories, shared across the process through getInstance and built on first use.
 * Its one DAO is reached through storiesInfoDao.
 */
package ru.quararo.stories.storage.repository.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;

// room db
public abstract class StoriesDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mlk_stories_database";
    private static final int CLOSE_TIMEOUT = 60;

    /**
     * volatile so a thread that sees a non-null value outside the lock also sees a fully built
     * database.
     */
    private static volatile StoriesDataBase instance;

    public static StoriesDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (StoriesDataBase.class) {
                if (instance == null) {
                    // Checked again under the lock so two threads racing here still build only one
                    // database. With destructive fallback, a version change that has no migration
                    // drops and recreates the tables, losing cached stories; the connection closes
                    // after 60 idle seconds and reopens on next use.
                    instance = Room.databaseBuilder(context, StoriesDataBase.class, DATABASE_NAME).fallbackToDestructiveMigration().setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS).build();
                }
            }
        }
        return instance;
    }

    public abstract StoriesInfoDao storiesInfoDao();
}
