/*
 * Opens the single Room database that holds the FAQ and FAQ category tables and hands out their
 * DAOs. getInstance builds it lazily with double-checked locking on the class, so concurrent first
 * callers share one instance.
 */
package ru.quararo.faq.storage.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity;

@Database(entities = {FaqPersistenceEntity.class, FaqCategoryPersistenceEntity.class}, version = FaqDataBase.DATABASE_VERSION)
public abstract class FaqDataBase extends RoomDatabase {

    // volatile makes a fully built instance visible to threads that read the field outside the
    // lock.
    private static volatile FaqDataBase instance;

    public static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "mlk_faq_database";

    private static final int CLOSE_TIMEOUT = 60; // in seconds

    public static FaqDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (FaqDataBase.class) {
                if (instance == null) {
                    // Because no migrations are supplied, a version change drops and recreates the
                    // tables instead of failing. The connection closes after CLOSE_TIMEOUT idle
                    // seconds. Only the context from the first caller is used; later contexts are
                    // ignored.
                    instance = Room.databaseBuilder(context, FaqDataBase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract FaqDao faqDao();

    public abstract FaqCategoryDao faqCategoryDao();
}
