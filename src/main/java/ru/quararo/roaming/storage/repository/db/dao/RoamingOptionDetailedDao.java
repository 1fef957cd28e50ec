/*
 * Stores and reads cached detailed roaming options in a Room database, keyed by msisdn, optionId
 * and countryId. loadOptionFull returns one option row with its param rows. convertFull then keeps
 * only the params of the option's own country and sorts them. updateOptionDetailed replaces the
 * row under a new countryId and points every param at the new row id. resetCacheTime zeroes the
 * cache fields of all option rows of one msisdn.
 */
package ru.quararo.roaming.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.RoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.relations.RoamingOptionDetailedFull;

@Dao
public abstract class RoamingOptionDetailedDao implements BaseDao {

    /**
     * The parameter order (msisdn, optionId, countryId) differs from the order in the SQL, so
     * callers must pass arguments by this signature and not by the query text. Yields null when no
     * row matches.
     */
    @Transaction
    @Query("SELECT * FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = :msisdn AND countryId = :countryId AND optionId = :optionId")
    public abstract RoamingOptionDetailedFull loadOptionFull(long msisdn, String optionId, String countryId);
    @Transaction
    public IRoamingOptionDetailedPersistenceEntity loadOptionDetailed(long msisdn, String optionId, String countryId) {
        // convertFull accepts a null from loadOptionFull, so a missing option comes back as null.
        return convertFull(loadOptionFull(msisdn, optionId, countryId));
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOptionDetailed(RoamingOptionDetailedPersistenceEntity option);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveParams(List<RoamingCountryOptionParamPersistenceEntity> params);

    @Query("DELETE FROM RoamingOptionDetailedPersistenceEntity WHERE msisdn = :msisdn AND optionId = :optionId AND countryId = :countryId")
    public abstract void deleteOptionDetailed(long msisdn, String optionId, String countryId);


    @Transaction
    public void updateOptionDetailed(RoamingOptionDetailedPersistenceEntity option, String countryId) {
        // Deletes by the option's current countryId, so this must run before countryId is
        // reassigned below; otherwise the row under the old country would stay. option.msisdn is
        // unboxed to long here and must be non-null.
        deleteOptionDetailed(option.msisdn, option.optionId(), option.countryId());

        option.countryId = countryId;
        long id = saveOptionDetailed(option);
        if (option.params != null) {
            for (RoamingCountryOptionParamPersistenceEntity param : option.params) {
                // Links each param to the new row id and to the new country, so the country filter
                // in convertFull keeps these params on the next load.
                param.parentOptionDetailedId = id;
                param.countryId = option.countryId;
            }
            saveParams(option.params);
        }
    }


    @Query("UPDATE RoamingOptionDetailedPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);


    // Keeps only the params of the option's own country, ordered by orderNumber
    private IRoamingOptionDetailedPersistenceEntity convertFull(RoamingOptionDetailedFull option) {
        RoamingOptionDetailedPersistenceEntity persistenceEntity = option != null ? option.persistenceEntity : null;
        if (persistenceEntity != null) {
            List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();
            if (persistenceEntity.params != null) {
                for (RoamingCountryOptionParamPersistenceEntity param : persistenceEntity.params) {
                    // The option's countryId is dereferenced here, so it must be non-null whenever
                    // any param exists. Params with another or a null countryId are dropped.
                    if (persistenceEntity.countryId.equals(param.countryId)) {
                        params.add(param);
                    }
                }
            }
            // Example: an option in country A with params (A,3), (B,1), (A,1) ends with [(A,1),
            // (A,3)]. With no params the entity gets an empty list, never null.
            persistenceEntity.params = sort(params);
        }
        return persistenceEntity;
    }


    private <T extends RoamingSortablePersistenceEntity> List<T> sort(List<T> list) {
        if (list != null) {
            // Sorts ascending by orderNumber. Collections.sort is stable, so params with equal
            // orderNumber keep their load order.
            Collections.sort(list, (first, second) -> first.orderNumber - second.orderNumber);
        }
        return list;
    }
}
