/*
 * Abstract DAO for credit info records keyed by msisdn, each with child contract rows. Subclasses
 * supply the raw save, load, delete and cache-reset operations, and this class combines them.
 * Loading unwraps a combined result into the parent entity with its contracts attached. Updating
 * replaces the stored record: delete, save the parent, then save each contract under the new
 * parent id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mfo;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoBaseFull;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoContractsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity;

/**
 * <p>
 * Dao for loading and saving to database entities from table {@link MfoCreditsInfoPersistenceEntity}
 */
public abstract class MfoCreditsInfoDao implements BaseDao {

    public abstract long saveMfoCredits(MfoCreditsInfoPersistenceEntity entity);

    public abstract long saveMfoCreditsContract(MfoCreditsInfoContractsPersistenceEntity entity);

    public abstract MfoCreditsInfoBaseFull loadMfoCreditsFull(long msisdn);

    public MfoCreditsInfoPersistenceEntity loadMfoCredits(long msisdn) {
        return convertFull(loadMfoCreditsFull(msisdn));
    }

    public void updateMfoCredits(MfoCreditsInfoPersistenceEntity entity, long msisdn) {
        // Deleting first makes this a full replacement rather than a merge; contracts missing from
        // the entity are not kept.
        deleteMfoCredits(msisdn);
        long id = saveMfoCredits(entity);
        if (!UtilCollections.isEmpty(entity.contracts))
            for (MfoCreditsInfoContractsPersistenceEntity sub : entity.contracts) {
                // Mutates the caller's contract objects, linking each to the id the parent save
                // just returned.
                sub.parentId = id;
                saveMfoCreditsContract(sub);
            }
    }

    public abstract void deleteMfoCredits(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    protected MfoCreditsInfoPersistenceEntity convertFull(MfoCreditsInfoBaseFull full) {
        if (full == null)
            return null;
        MfoCreditsInfoPersistenceEntity entity = full.mfoCreditsInfoPersistenceEntity;
        // Attaches the contracts to the parent entity object held inside the full result, so that
        // object is changed too.
        entity.contracts = full.mfoCreditsInfoContractsPersistenceEntity;
        return entity;
    }
}
