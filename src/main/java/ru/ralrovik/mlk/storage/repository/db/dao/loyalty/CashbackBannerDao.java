/*
 * Reads, writes, deletes and resets the cache times of the cashback banner row for an msisdn in
 * cashback_banner. updateCashbackBanner runs its delete and insert in one transaction, so a failed
 * insert leaves the old row in place.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.CashbackBannerPersistenceEntity;

@Dao
public abstract class CashbackBannerDao implements BaseDao {

    @Query("SELECT * FROM cashback_banner WHERE msisdn = :msisdn")
    public abstract CashbackBannerPersistenceEntity loadCashbackBanner(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveCashbackBanner(CashbackBannerPersistenceEntity item);

    @Query("DELETE FROM cashback_banner WHERE msisdn = :msisdn")
    public abstract void deleteCashbackBanner(long msisdn);

    /**
     * Changes only maxAge and revalidate; image, title and the other banner fields are kept.
     */
    @Query("UPDATE cashback_banner SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateCashbackBanner(CashbackBannerPersistenceEntity item, long msisdn) {
        // The msisdn argument selects the rows to remove, and item is inserted with whatever
        // msisdn it carries; the two are not checked against each other.
        deleteCashbackBanner(msisdn);
        saveCashbackBanner(item);
    }
}
