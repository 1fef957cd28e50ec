/*
 * Reads and rewrites one detailed roaming option, keyed by msisdn, optionId and countryId,
 * together with its list of parameters. A load calls loadOptionFull and passes the result to
 * convertFull, which keeps only the parameters of the option's own country and orders them by
 * orderNumber. An update deletes the old row, inserts the new one and then inserts the parameters
 * linked to the id that insert returned, so saveOptionDetailed must run before saveParams.
 * resetCacheTime sets maxAge and revalidate to zero on every option row of one msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.roaming;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.relations.RoamingOptionDetailedFull;

@Dao
public abstract class RoamingOptionDetailedDao implements BaseDao {

    /**
     * Returns null when no row matches, because convertFull passes a null wrapper, or a wrapper
     * with a null entity, straight through as null.
     */
    public IRoamingOptionDetailedPersistenceEntity loadOptionDetailed(long msisdn, String optionId, String countryId) {
        return convertFull(loadOptionFull(msisdn, optionId, countryId));
    }

    @Transaction
    @Query("SELECT * FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = :msisdn AND countryId = :countryId AND optionId = :optionId")
    public abstract RoamingOptionDetailedFull loadOptionFull(long msisdn, String optionId, String countryId);

    @Transaction
    public void updateOptionDetailed(RoamingOptionDetailedPersistenceEntity optionDetailedEntity, String countryId) {
        // The delete uses the entity's own optionId() and countryId() values, read before the
        // countryId field is overwritten below, so the row stored under the previous country is
        // removed even when the new countryId differs; moving this after the assignment would
        // change which row is deleted.
        deleteOptionDetailed(optionDetailedEntity.msisdn, optionDetailedEntity.optionId(), optionDetailedEntity.countryId());

        optionDetailedEntity.countryId = countryId;
        // The returned row id becomes the parent key of every parameter, which is why the
        // parameters can only be saved after this insert.
        long id = saveOptionDetailed(optionDetailedEntity);
        // A null params list skips the parameter insert entirely; an empty list still calls
        // saveParams, which then inserts nothing.
        if (optionDetailedEntity.params != null) {
            for(RoamingCountryOptionParamPersistenceEntity param : optionDetailedEntity.params) {
                // Each parameter is tied to the new row and stamped with the same country, which
                // is the value convertFull filters on when the option is loaded.
                param.parentOptionDetailedId = id;
                param.countryId = optionDetailedEntity.countryId;
            }
            saveParams(optionDetailedEntity.params);
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOptionDetailed(RoamingOptionDetailedPersistenceEntity optionDetailedEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveParams(List<RoamingCountryOptionParamPersistenceEntity> params);

    @Query("DELETE FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = :msisdn AND optionId = :optionId AND countryId = :countryId")
    public abstract void deleteOptionDetailed(long msisdn, String optionId, String countryId);

    @Query("UPDATE RoamingOptionDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * Filters and sorts the entity's params in place and returns that same entity. Example:
     * countryId X with params [X order 2, Y order 1, X order 1] becomes [X order 1, X order 2]. A
     * null params list becomes an empty list, and parameters with a null countryId are dropped
     * because equals on a non-null string returns false for null.
     */
    private IRoamingOptionDetailedPersistenceEntity convertFull(RoamingOptionDetailedFull optionDetailed) {
        RoamingOptionDetailedPersistenceEntity optionDetailedEntity = optionDetailed != null ? optionDetailed.persistenceEntity : null;
        if (optionDetailedEntity != null) {
            List<RoamingCountryOptionParamPersistenceEntity> excludeOtherCountry = new ArrayList<>();
            if (optionDetailedEntity.params != null) {
                for (RoamingCountryOptionParamPersistenceEntity param : optionDetailedEntity.params) {
                    if (optionDetailedEntity.countryId.equals(param.countryId)) {
                        excludeOtherCountry.add(param);
                    }
                }
            }
            optionDetailedEntity.params = sort(excludeOtherCountry);
        }
        return optionDetailedEntity;
    }

    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> list) {
        if (list != null) {
            // Sorts in ascending orderNumber; Collections.sort is stable, so parameters with equal
            // orderNumber keep their existing relative order.
            Collections.sort(list, (p1, p2) -> p1.orderNumber - p2.orderNumber);
        }
        return list;
    }
}
