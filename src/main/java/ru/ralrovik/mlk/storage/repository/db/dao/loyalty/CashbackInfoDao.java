/*
 * Reads, writes, deletes and resets the cache times of the cashback info row for an msisdn in
 * cashback_info. updateCashbackInfo performs the delete and the insert in one transaction, so a
 * failing insert also undoes the delete.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackInfoPersistenceEntity;

@Dao
public abstract class CashbackInfoDao implements BaseDao {

    @Query("SELECT * FROM cashback_info WHERE msisdn = :msisdn")
    public abstract CashbackInfoPersistenceEntity loadCashbackInfo(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCashbackInfo(CashbackInfoPersistenceEntity item);

    @Query("DELETE FROM cashback_info WHERE msisdn = :msisdn")
    public abstract void deleteCashbackInfo(long msisdn);

    /**
     * Sets maxAge and revalidate to 0 and leaves the remaining info columns unchanged.
     */
    @Query("UPDATE cashback_info SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateCashbackInfo(CashbackInfoPersistenceEntity item, long msisdn) {
        // Removal is keyed by the msisdn argument, but item is inserted with its own msisdn;
        // nothing checks that they agree.
        deleteCashbackInfo(msisdn);
        saveCashbackInfo(item);
    }
}
