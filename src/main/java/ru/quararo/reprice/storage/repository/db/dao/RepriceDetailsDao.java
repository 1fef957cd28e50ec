/*
 * Declares the database operations on reprice detail rows keyed by msisdn: load one row, insert
 * with replacement, zero the cache fields, delete, and an update that removes existing rows for
 * the msisdn and then inserts the new one.
 */
package ru.quararo.reprice.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.reprice.storage.repository.db.entities.RepriceDetailsPersistenceEntity;

@Dao
public abstract class RepriceDetailsDao implements BaseDao {

    /**
     * Runs as one transaction, so a failing insert also undoes the delete. A null msisdn skips the
     * delete, and the entity is simply inserted.
     */
    @Transaction
    public void update(RepriceDetailsPersistenceEntity repriceDetails) {
        if (repriceDetails.msisdn != null) {
            delete(repriceDetails.msisdn);
        }
        save(repriceDetails);
    }

    @Query("SELECT * FROM RepriceDetailsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract RepriceDetailsPersistenceEntity load(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(RepriceDetailsPersistenceEntity entity);

    @Query("UPDATE RepriceDetailsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Query("DELETE FROM RepriceDetailsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void delete(long msisdn);
}
