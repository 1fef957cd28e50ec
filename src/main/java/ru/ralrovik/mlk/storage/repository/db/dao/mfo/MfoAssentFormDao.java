/*
 * Declares Room queries for the mfo_assent_form table keyed by msisdn, plus one composed update.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mfo;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;

@Dao
public abstract class MfoAssentFormDao implements BaseDao {

    /**
     * REPLACE overwrites a row that conflicts on a key; the returned long is the inserted row's
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMfoAssentForm(MfoAssentFormPersistenceEntity entity);

    @Query("DELETE FROM mfo_assent_form WHERE msisdn = :msisdn")
    public abstract void deleteMfoAssentForm(long msisdn);

    /**
     * Runs in one transaction: it deletes by the msisdn argument, not item's own field, then
     * inserts item if it is non-null. A null item just clears that number's form.
     */
    @Transaction
    public void updateMfoAssentForm(MfoAssentFormPersistenceEntity item, long msisdn) {
        deleteMfoAssentForm(msisdn);
        if (item != null) {
            saveMfoAssentForm(item);
        }
    }

    @Query("SELECT * FROM mfo_assent_form WHERE msisdn = :msisdn")
    public abstract MfoAssentFormPersistenceEntity loadMfoAssentForm(long msisdn);

    @Query("UPDATE mfo_assent_form SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
