/*
 * Gives the process one shared monitoring database, opened lazily on first request, that holds the
 * events waiting to be sent and the monitoring config. getInstance builds it with Room, which
 * instantiates the concrete subclass MonitoringDataBase_Impl. eventsDao and configDao return data
 * access objects bound to that single instance.
 */
package ru.ralrovik.mlk.storage.monitoring.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;

/**
 * Room database of the monitoring: the events waiting to be sent and the monitoring config. One
 * instance per process.
 */
public abstract class MonitoringDataBase extends RoomDatabase {

    /**
     * Schema version; the open helper in MonitoringDataBase_Impl is built with the same value, 1.
     */
    public static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "mlk_monitoring_database";

    /**
     * volatile, so a thread that skips the lock in getInstance still sees a fully built database.
     */
    private static volatile MonitoringDataBase instance;

    /**
     * Double-checked locking: once built, calls return the cached instance without locking. Only
     * the first caller's context reaches Room, and later contexts are ignored.
     */
    public static MonitoringDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitoringDataBase.class) {
                if (instance == null) {
                    // fallbackToDestructiveMigration: when the stored version differs and no
                    // migration is registered, Room drops and recreates the tables, discarding
                    // queued events and config.
                    instance = Room.databaseBuilder(context, MonitoringDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract EventsDao eventsDao();

    public abstract ConfigDao configDao();
}
