/*
 * Room DAO for the short country list in country_list, where rows are grouped by subscriber
 * msisdn. The load, delete and cache-reset methods act on every row of one msisdn. update replaces
 * that msisdn's whole list in a single step.
 */
package ru.quararo.roaming.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryShortPersistenceEntity;

@Dao
public abstract class RoamingCountryDao implements BaseDao {
    @Query("DELETE FROM country_list WHERE msisdn = :msisdn")
    public abstract void delete(long msisdn);

    @Query("SELECT * FROM country_list WHERE msisdn = :msisdn")
    public abstract List<RoamingCountryShortPersistenceEntity> load(long msisdn);

    /**
     * Zeroes the two cache lifetime fields for every row of the msisdn, while keeping the rows
     * themselves.
     */
    @Query("UPDATE country_list SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * REPLACE overwrites a row whose key clashes with an existing one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(List<RoamingCountryShortPersistenceEntity> countries);

    /**
     * Delete then save run in one transaction, so readers never see the list empty or half
     * replaced, and a failed insert brings back the old rows.
     */
    @Transaction
    public void update(List<RoamingCountryShortPersistenceEntity> countries, long msisdn) {
        delete(msisdn);
        save(countries);
    }

}
