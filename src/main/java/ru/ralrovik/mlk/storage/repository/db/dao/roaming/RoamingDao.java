/*
 * Stores the main roaming screen for a subscriber number as a root row with popular countries and
 * banners. updateRoaming runs in one transaction. It deletes the number's root, inserts the new
 * one, and writes its row id into each child's parent field before batch inserting the children.
 * loadRoaming returns the root with both child lists sorted by orderNumber, or null when nothing
 * is stored.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.relations.RoamingFull;

@Dao
public abstract class RoamingDao implements BaseDao {

    /**
     * LIMIT 1 keeps a single root per number; Room returns null when none exists.
     */
    @Query("SELECT * FROM RoamingPersistenceEntity WHERE msisdn = :msisdn LIMIT 1")
    public abstract RoamingFull loadRoamingFull(long msisdn);

    @Query("DELETE FROM RoamingPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deleteRoaming(long msisdn);

    /**
     * Zeroes maxAge and revalidate on the number's main roaming rows.
     */
    @Query("UPDATE RoamingPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * The returned row id becomes the parent id of both child lists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveRoaming(RoamingPersistenceEntity roaming);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void savePopularCountries(List<RoamingCountryPersistenceEntity> roaming);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBanners(List<RoamingBannerPersistenceEntity> roaming);

    public IRoamingPersistenceEntity loadRoaming(long msisdn) {
        return convertFull(loadRoamingFull(msisdn));
    }

    @Transaction
    public void updateRoaming(RoamingPersistenceEntity value) {
        // The old root for the number is removed before the new one is inserted.
        deleteRoaming(value.msisdn);
        long roamingId = saveRoaming(value);

        if (value.popularCountries != null) {
            for (RoamingCountryPersistenceEntity country : value.popularCountries) {
                country.parentId = roamingId;
            }
            savePopularCountries(value.popularCountries);
        }

        // Banners use the same entity as the country detail screen; here parentMainId links them,
        // whereas RoamingCountryDetailedDao sets parentCountryId.
        if (value.banners != null) {
            for (RoamingBannerPersistenceEntity banner : value.banners) {
                banner.parentMainId = roamingId;
            }
            saveBanners(value.banners);
        }
    }

    private IRoamingPersistenceEntity convertFull(RoamingFull full) {
        // A null relation object or root yields null; otherwise the relation lists replace the
        // root's child lists.
        RoamingPersistenceEntity detailed = full != null ? full.roamingPersistenceEntity : null;
        if (detailed != null) {
            detailed.popularCountries = sort(full.popularCountries);
            detailed.banners = sort(full.banners);
        }
        return detailed;
    }

    /**
     * Sorts in place by ascending orderNumber, keeping query order for ties, and leaves a null
     * list as null.
     */
    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> list) {
        if (list != null) {
            Collections.sort(list, (o1, o2) -> o1.orderNumber - o2.orderNumber);
        }
        return list;
    }
}
