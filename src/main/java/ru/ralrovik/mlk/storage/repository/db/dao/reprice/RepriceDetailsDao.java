/*
 * Stores one reprice details record per subscriber number. update runs delete and then save inside
 * one transaction, so the number's old rows are gone before the new one is written. load reads the
 * row back, and resetCacheTime zeroes its maxAge and revalidate.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.reprice;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.RepriceDetailsPersistenceEntity;

@Dao
public abstract class RepriceDetailsDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(RepriceDetailsPersistenceEntity details);

    /**
     * details.msisdn is unboxed into delete's long parameter, so details and its msisdn must both
     * be non-null.
     */
    @Transaction
    public void update(RepriceDetailsPersistenceEntity details) {
        delete(details.msisdn);
        save(details);
    }

    @Query("DELETE FROM RepriceDetailsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void delete(long msisdn);

    /**
     * Returns null when no row exists; if several exist, only the first is mapped.
     */
    @Query("SELECT * FROM RepriceDetailsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract RepriceDetailsPersistenceEntity load(long msisdn);

    @Query("UPDATE RepriceDetailsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
