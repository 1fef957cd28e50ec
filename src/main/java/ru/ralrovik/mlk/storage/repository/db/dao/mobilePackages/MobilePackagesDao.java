/*
 * Reads and writes one msisdn's mobile package snapshot as a tree of rows. The tree has a parent
 * mobilePackages row, optional money box and devices status rows, and child package rows, each
 * with remainder values and an auto-prolongation row. Reading goes from load to the relation query
 * prepareMobilePackagesFull, then through convertFull, which folds the relation object back into
 * the parent entity. Writing goes through update, which deletes the msisdn's parent row and
 * reinserts the whole tree, stamping each child with the id returned by its parent's insert. Both
 * paths run inside a Room transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobilePackages;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageAutoProlongationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageMoneyBoxPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageRemainderValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesDevicesStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations.MobilePackageFull;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations.MobilePackagesFull;

@Dao
public abstract class MobilePackagesDao implements BaseDao {

    /**
     * Room fills relation fields with extra queries, so the transaction keeps parent and children
     * from one consistent state; it yields null when no row has this msisdn.
     */
    @Transaction
    @Query("SELECT * FROM mobilePackages WHERE msisdn = :number")
    public abstract MobilePackagesFull prepareMobilePackagesFull(long number);

    /**
     * Mutates and returns the entity embedded in the relation object rather than building a new
     * one, and gives null for null input. Children are split by isPersonalAccount and appended to
     * whatever the parent's lists already hold: three children with one flagged end as one
     * personal-account entry and two regular ones.
     */
    public MobilePackagesPersistenceEntity convertFull(MobilePackagesFull dataEntity) {
        if (dataEntity == null) return null;
        MobilePackagesPersistenceEntity mobilePackages = dataEntity.mobilePackagesPersistenceEntity;
        // Each field is overwritten only when its relation was found, so otherwise the parent
        // keeps the value it was read with.
        if (dataEntity.moneyBox != null) mobilePackages.moneyBox = dataEntity.moneyBox;
        if (dataEntity.devicesStatus != null) mobilePackages.devicesStatus = dataEntity.devicesStatus;
        if (dataEntity.remainders != null) {
            for (MobilePackageFull remain : dataEntity.remainders) {
                MobilePackagePersistenceEntity entity = remain.mobilePackagePersistenceEntity;
                // Copies the child's nested relations onto its plain entity so callers can
                // navigate without the relation wrapper.
                entity.remainderValues = remain.remainderValues;
                entity.autoProlongation = remain.autoProlongation;
                if (entity.isPersonalAccount) {
                    mobilePackages.personalAccountRemainders.add(entity);
                } else {
                    mobilePackages.remainders.add(entity);
                }
            }
        }
        return mobilePackages;
    }

    /**
     * First step of update: it clears the previous parent row before the new snapshot is inserted.
     */
    @Query("delete from mobilePackages where msisdn = :msisdn")
    public abstract void deleteMobilePackages(long msisdn);

    /**
     * With REPLACE, the returned long is the row id of the inserted row, which update uses as the
     * foreign key of every child.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMobilePackges(MobilePackagesPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMoneyBox(MobilePackageMoneyBoxPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveDevicesStatus(MobilePackagesDevicesStatusPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMobilePackage(MobilePackagePersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveProlongationAuto(MobilePackageAutoProlongationPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveRemaindersValue(MobilePackageRemainderValuePersistenceEntity entity);

    /**
     * Only cachedAt changes, so the snapshot stays readable through load while its cache time
     * reads as zero.
     */
    @Query("UPDATE mobilePackages SET cachedAt = 0 WHERE msisdn = :msisdn") //trigger room
    public abstract void resetCacheTime(long msisdn);

    /**
     * Both the relation query and the conversion run in one transaction.
     */
    @Transaction
    public MobilePackagesPersistenceEntity load(long msisdn) {
        return convertFull(prepareMobilePackagesFull(msisdn));
    }

    @Transaction
    public void update(MobilePackagesPersistenceEntity entity) {
        // The delete must come before the parent insert, and the parent insert before any child,
        // because children need the new mobilePackagesId.
        deleteMobilePackages(entity.msisdn);
        long mobilePackagesId = saveMobilePackges(entity);
        if (entity.moneyBox != null) {
            entity.moneyBox.mobilePackagesId = mobilePackagesId;
            saveMoneyBox(entity.moneyBox);
        }

        if (entity.remainders != null) {
            for (MobilePackagePersistenceEntity remain : entity.remainders) {
                remain.mobilePackagesId = mobilePackagesId;
                // Each child is inserted before its values and prolongation so that its returned
                // id can be stamped on them.
                long mobilePackageId = saveMobilePackage(remain);
                for (MobilePackageRemainderValuePersistenceEntity value : remain.remainderValues) {
                    value.mobilePackageId = mobilePackageId;
                    saveRemaindersValue(value);
                }
                remain.autoProlongation.mobilePackageId = mobilePackageId;
                saveProlongationAuto(remain.autoProlongation);
            }
        }
        // Personal-account children go into the same table as regular ones; only their
        // isPersonalAccount flag lets convertFull separate them again on load.
        if (entity.personalAccountRemainders != null) {
            for (MobilePackagePersistenceEntity remain : entity.personalAccountRemainders) {
                remain.mobilePackagesId = mobilePackagesId;
                long mobilePackageId = saveMobilePackage(remain);
                for (MobilePackageRemainderValuePersistenceEntity value : remain.remainderValues) {
                    value.mobilePackageId = mobilePackageId;
                    saveRemaindersValue(value);
                }
                remain.autoProlongation.mobilePackageId = mobilePackageId;
                saveProlongationAuto(remain.autoProlongation);
            }
        }

        // The devices status row is linked by the same parent id as the money box.
        if (entity.devicesStatus != null) {
            entity.devicesStatus.mobilePackagesId = mobilePackagesId;
            saveDevicesStatus(entity.devicesStatus);
        }
    }
}
