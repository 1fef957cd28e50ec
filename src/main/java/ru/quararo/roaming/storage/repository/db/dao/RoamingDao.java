/*
 * Room data access for one roaming record per phone number (msisdn) and its child lists of popular
 * countries and banners. updateRoaming deletes the number's row, inserts the parent, stamps the
 * returned row id into each child and inserts the children, all in one transaction. loadRoaming
 * reads the joined RoamingFull and hands back the parent entity with both child lists attached,
 * sorted by orderNumber.
 */
package ru.quararo.roaming.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.relations.RoamingFull;

@Dao
public abstract class RoamingDao implements BaseDao {

    @Transaction
    @Query("SELECT * FROM roaming WHERE msisdn=:msisdn")
    public abstract RoamingFull loadRoamingFull(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveRoaming(RoamingPersistenceEntity dbEntity);

    @Query("DELETE FROM roaming WHERE msisdn=:msisdn")
    public abstract void deleteRoaming(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void savePopularCountries(List<RoamingCountryPersistenceEntity> dbPopularCountriesEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBanners(List<RoamingBannerPersistenceEntity> dbBannersEntities);

    @Transaction
    public void updateRoaming(RoamingPersistenceEntity dbEntity) {
        deleteRoaming(dbEntity.msisdn);

        // The row id returned by the insert becomes the parent key written into every child below,
        // so the children must be saved after this call.
        long parentId = saveRoaming(dbEntity);

        // A null list is skipped entirely; an empty list passes through the loop and insert with
        // nothing to change.
        if (dbEntity.popularCountries != null) {

            for (RoamingCountryPersistenceEntity item : dbEntity.popularCountries) {
                item.parentId = parentId;
            }

            savePopularCountries(dbEntity.popularCountries);
        }

        if (dbEntity.banners != null) {

            for (RoamingBannerPersistenceEntity item : dbEntity.banners) {
                item.parentMainId = parentId;
            }

            saveBanners(dbEntity.banners);
        }
    }

    public IRoamingPersistenceEntity loadRoaming(long msisdn) {
        return convertFull(loadRoamingFull(msisdn));
    }

    private IRoamingPersistenceEntity convertFull(RoamingFull dbEntityFull) {
        // When no row matches the msisdn, this stays null and loadRoaming returns null.
        RoamingPersistenceEntity dbEntity = dbEntityFull != null ? dbEntityFull.roamingPersistenceEntity : null;

        if (dbEntity != null) {

            // The relation's lists are copied onto the parent so callers get one object carrying
            // its children.
            dbEntity.popularCountries = sort(dbEntityFull.popularCountries);
            dbEntity.banners = sort(dbEntityFull.banners);
        }

        return dbEntity;
    }

    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> list) {
        if (list != null)
            Collections.sort(list, (o1, o2) -> o1.orderNumber - o2.orderNumber);

        return list;
    }

    /**
     * Only dateCache changes; the row and its child lists are kept.
     */
    @Query("UPDATE roaming SET dateCache=0 WHERE msisdn=:msisdn")
    public abstract void resetCacheTime(long msisdn);
}
