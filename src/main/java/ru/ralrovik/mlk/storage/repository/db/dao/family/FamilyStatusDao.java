/*
 * Stores and reads the cached family status row for a subscriber number, with a delete and a
 * cache-time reset keyed by the same number.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.FamilyStatusPersistenceEntity;

@Dao
public abstract class FamilyStatusDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveFamilyStatus(FamilyStatusPersistenceEntity entity);

    @Query("SELECT * FROM FamilyStatusPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract FamilyStatusPersistenceEntity loadStatus(long msisdn);

    /**
     * The subquery selects the same msisdn values that a direct comparison would, so this deletes
     * exactly the rows whose msisdn matches.
     */
    @Query("DELETE FROM FamilyStatusPersistenceEntity where msisdn IN(SELECT msisdn FROM FamilyStatusPersistenceEntity where msisdn IN (:msisdn))")
    public abstract void deleteFamilyStatus(long msisdn);

    /**
     * Zeroes maxAge and revalidate and keeps the rest of the row.
     */
    @Query("UPDATE FamilyStatusPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn IN (:msisdn)")
    public abstract void resetCacheTime(long msisdn);
}
