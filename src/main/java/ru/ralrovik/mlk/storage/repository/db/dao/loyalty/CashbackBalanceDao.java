/*
 * Reads, writes, deletes and resets the cache times of the cashback balance row for an msisdn in
 * cashback_balance. updateCashbackBalance pairs the delete and the insert in one transaction, so a
 * failing insert also undoes the delete.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBalancePersistenceEntity;

@Dao
public abstract class CashbackBalanceDao implements BaseDao {

    @Query("SELECT * FROM cashback_balance WHERE msisdn = :msisdn")
    public abstract CashbackBalancePersistenceEntity loadCashbackBalance(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCashbackBalance(CashbackBalancePersistenceEntity item);

    @Query("DELETE FROM cashback_balance WHERE msisdn = :msisdn")
    public abstract void deleteCashbackBalance(long msisdn);

    /**
     * Touches only maxAge and revalidate; the stored balance fields stay as they were.
     */
    @Query("UPDATE cashback_balance SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateCashbackBalance(CashbackBalancePersistenceEntity item, long msisdn) {
        // Rows are removed by the msisdn argument, while item is inserted with its own msisdn,
        // which is never compared against it.
        deleteCashbackBalance(msisdn);
        saveCashbackBalance(item);
    }
}
