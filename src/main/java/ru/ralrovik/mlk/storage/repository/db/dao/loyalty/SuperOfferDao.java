/*
 * Stores super_offer rows keyed by msisdn: a replace that deletes then inserts, a reset that
 * zeroes the cache-lifetime fields, and a single-entity load.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.SuperOfferPersistenceEntity;

@Dao
public abstract class SuperOfferDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveSuperOffer(SuperOfferPersistenceEntity item);

    @Query("DELETE FROM super_offer WHERE msisdn = :msisdn")
    public abstract void deleteSuperOffer(long msisdn);

    @Query("UPDATE super_offer SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * With no matching row Room returns null.
     */
    @Query("SELECT * FROM super_offer WHERE msisdn = :msisdn")
    public abstract SuperOfferPersistenceEntity loadSuperOffer(long msisdn);

    /**
     * Deletes every row for the entity's msisdn and then inserts the entity, so after a normal run
     * that msisdn has only this row.
     */
    public void updateSuperOffer(SuperOfferPersistenceEntity dbEntity) {
        deleteSuperOffer(dbEntity.msisdn);
        saveSuperOffer(dbEntity);
    }
}
