/*
 * Provides one process-wide Room database holding the payments_history_bills table, which is built
 * lazily on the first request and handed out together with its DAO.
 */
package ru.quararo.paymentsHistory.storage.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.TimeUnit;

import ru.quararo.paymentsHistory.storage.repository.db.dao.PaymentsHistoryBillDao;
import ru.quararo.paymentsHistory.storage.repository.db.entities.PaymentsHistoryBillPersistenceEntity;

@Database(
        entities = {
                PaymentsHistoryBillPersistenceEntity.class
        },
        version = PaymentsHistoryBillDataBase.DATABASE_VERSION,
        autoMigrations = {

        },
        exportSchema = true
)
public abstract class PaymentsHistoryBillDataBase extends RoomDatabase {

    public static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "mlk_payments_history_bill_database";
    private static final int CLOSE_TIMEOUT = 60;
    // Volatile so that a thread skipping the lock in getInstance sees a fully built database once
    // another thread has published it.
    private static volatile PaymentsHistoryBillDataBase instance;

    public static PaymentsHistoryBillDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (PaymentsHistoryBillDataBase.class) {
                if (instance == null) {
                    // Built only once, under the class lock. A schema version mismatch drops and
                    // recreates the table instead of failing, and the idle connection is closed
                    // after CLOSE_TIMEOUT (60) seconds. Only the context from the first caller is
                    // used; later contexts are ignored.
                    instance = Room.databaseBuilder(
                            context, PaymentsHistoryBillDataBase.class, DATABASE_NAME
                    ).fallbackToDestructiveMigration()
                            .setAutoCloseTimeout(CLOSE_TIMEOUT, TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract PaymentsHistoryBillDao paymentBillDao();
}
