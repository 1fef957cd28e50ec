/*
 * Keeps one family offerings row per subscriber number and reads it once or as a Flowable.
 * updateOfferings replaces the row by deleting on the entity's msisdn and then inserting, inside
 * one transaction, so the two steps commit together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.FamilyOfferingPersistenceEntity;

@Dao
public abstract class FamilyOfferingsDao implements BaseDao {

    @Query("SELECT * FROM FamilyOfferingPersistenceEntity WHERE msisdn = (:msisdn)")
    public abstract Flowable<FamilyOfferingPersistenceEntity> offeringsObs(long msisdn);

    @Query("SELECT * FROM FamilyOfferingPersistenceEntity WHERE msisdn = (:msisdn)")
    public abstract FamilyOfferingPersistenceEntity loadOfferings(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOfferings(FamilyOfferingPersistenceEntity entity);

    @Query("DELETE FROM FamilyOfferingPersistenceEntity WHERE msisdn = (:msisdn)")
    public abstract void deleteOfferings(long msisdn);

    /**
     * Zeroes maxAge and revalidate for the row and keeps its other columns.
     */
    @Query("UPDATE FamilyOfferingPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateOfferings(FamilyOfferingPersistenceEntity entity) {
        // The entity's own msisdn selects the row to remove, so the entity must carry a non-null
        // msisdn.
        deleteOfferings(entity.msisdn);
        saveOfferings(entity);
    }
}
