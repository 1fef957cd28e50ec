/*
 * Caches the family summary for one subscriber number, with its benefit, option and description
 * rows. Reads go through a relation wrapper whose child lists convertFull copies onto the parent
 * entity, either once or as a Flowable that re-queries on table changes. Writes go through
 * updateFamilyGeneral. In one transaction it deletes the old parent row, inserts the new one, and
 * then inserts each child stamped with the new row id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.family;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyBenefitPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyDescriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.relations.FamilyGeneralFull;

@Dao
public abstract class FamilyGeneralDao implements BaseDao {

    /**
     * Folds the relation result into one object by attaching its three child lists to the parent
     * entity it wraps. A null wrapper (no row) gives null.
     */
    private FamilyGeneralPersistenceEntity convertFull(FamilyGeneralFull full) {
        if (full == null) {
            return null;
        }

        FamilyGeneralPersistenceEntity db = full.familyGeneralPersistenceEntity;

        db.benefits = full.benefits;
        db.options = full.options;
        db.descriptions = full.descriptions;

        return db;
    }

    /**
     * Runs as a transaction so the parent row and the child queries behind the relation wrapper
     * are read together.
     */
    @Transaction
    @Query("SELECT * FROM FamilyGeneralPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract Flowable<FamilyGeneralFull> prepareFamilyGeneralObs(long msisdn);

    public Flowable<FamilyGeneralPersistenceEntity> familyGeneralObs(long msisdn) {
        return prepareFamilyGeneralObs(msisdn).flatMap(t -> Flowable.just(convertFull(t)));
    }

    @Transaction
    @Query("SELECT * FROM FamilyGeneralPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract FamilyGeneralFull prepareFamilyGeneralFull(long msisdn);

    public FamilyGeneralPersistenceEntity loadFamilyGeneral(long msisdn) {
        return convertFull(prepareFamilyGeneralFull(msisdn));
    }

    /**
     * Returns the SQLite row id of the inserted parent. REPLACE first removes any row it conflicts
     * with.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveFamilyGeneral(FamilyGeneralPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOption(FamilyOptionPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveDescription(FamilyDescriptionPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveBenefit(FamilyBenefitPersistenceEntity entity);

    @Query("DELETE FROM FamilyGeneralPersistenceEntity WHERE msisdn IN (:msisdn)")
    public abstract void deleteFamilyGeneral(long msisdn);

    /**
     * Zeroes the two cache-lifetime columns of the matching row and keeps its data.
     */
    @Query("UPDATE FamilyGeneralPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn IN (:msisdn)")
    public abstract void resetCacheTime(long msisdn);

    /**
     * The msisdn argument, not the entity's own field, picks the row to delete. The benefits,
     * options and descriptions lists are iterated without null checks, so they must be non-null,
     * though they may be empty.
     */
    @Transaction
    public void updateFamilyGeneral(FamilyGeneralPersistenceEntity entity, long msisdn) {
        deleteFamilyGeneral(msisdn);
        // The parent is inserted before any child so its id exists first. For example, a returned
        // id of 7 is written into familyGeneralId of every child below.
        long familyGeneralId = saveFamilyGeneral(entity);

        for (FamilyBenefitPersistenceEntity savedEntity : entity.benefits) {
            savedEntity.familyGeneralId = familyGeneralId;
            saveBenefit(savedEntity);
        }

        for (FamilyOptionPersistenceEntity option : entity.options) {
            option.familyGeneralId = familyGeneralId;
            saveOption(option);
        }

        for (FamilyDescriptionPersistenceEntity savedEntity : entity.descriptions) {
            savedEntity.familyGeneralId = familyGeneralId;
            saveDescription(savedEntity);
        }
    }
}
