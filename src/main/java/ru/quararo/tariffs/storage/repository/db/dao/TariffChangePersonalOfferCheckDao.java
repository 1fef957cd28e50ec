/*
 * Stores and reads a personal offer check for each msisdn, together with its notice info, options,
 * enable options and an optional activation charge that carries additional charges. Saving goes
 * through updateTariffChangePersonalOfferCheck, which inserts the parent first and then stamps its
 * row id onto each child before inserting that child, all inside one transaction. Loading reads
 * the Full relation object and folds its lists back into the parent entity through the convert
 * methods. resetCacheTime changes only a timestamp column.
 */
package ru.quararo.tariffs.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffActivationChargeFull;
import ru.quararo.tariffs.storage.repository.db.entities.relations.TariffChangePersonalOfferCheckFull;

@Dao
public abstract class TariffChangePersonalOfferCheckDao implements BaseDao {

    @Transaction
    public void updateTariffChangePersonalOfferCheck(TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckEntity) {
        // The earlier row for this msisdn is removed first, so the check is replaced rather than
        // merged. Because the method is a transaction, a later failure also undoes this delete.
        deleteTariffChangePersonalOfferCheck(tariffChangePersonalOfferCheckEntity.msisdn);

        // The parent must be inserted before any child, because the row id returned here is the
        // key each child is linked by.
        long changePersonalOfferCheckId = saveTariffChangePersonalOfferCheckEntity(tariffChangePersonalOfferCheckEntity);

        // info, options and enableOptions are iterated with no null check. All must be non-null,
        // though empty lists are fine, or the transaction aborts.
        for (TariffNoticeInfoPersistenceEntity tariffDetailingOptionPersistenceEntity : tariffChangePersonalOfferCheckEntity.info) {
            // This mutates the caller's objects, so each child keeps the new parent id after the
            // call.
            tariffDetailingOptionPersistenceEntity.changePersonalOfferCheckId = changePersonalOfferCheckId;
            saveTariffNoticeInfoEntity(tariffDetailingOptionPersistenceEntity);
        }

        for (TariffOptionPersistenceEntity tariffOptionPersistenceEntity : tariffChangePersonalOfferCheckEntity.options) {
            tariffOptionPersistenceEntity.changePersonalOfferCheckId = changePersonalOfferCheckId;
            saveTariffOptionEntity(tariffOptionPersistenceEntity);
        }

        for (TariffEnableOptionPersistenceEntity tariffEnableOptionPersistenceEntity : tariffChangePersonalOfferCheckEntity.enableOptions) {
            tariffEnableOptionPersistenceEntity.changePersonalOfferCheckId = changePersonalOfferCheckId;
            saveTariffEnableOptionEntity(tariffEnableOptionPersistenceEntity);
        }

        // This runs last, once the parent id is known, and a null charge is allowed.
        saveTariffActivationChargePersistenceEntity(tariffChangePersonalOfferCheckEntity.activationCharge, changePersonalOfferCheckId);
    }

    private void saveTariffActivationChargePersistenceEntity(TariffActivationChargePersistenceEntity tariffActivationChargePersistenceEntity, long changePersonalOfferCheckId) {
        // Unlike the lists above, the activation charge is optional, and nothing is written when
        // it is absent.
        if (tariffActivationChargePersistenceEntity == null) return;

        tariffActivationChargePersistenceEntity.changePersonalOfferCheckId = changePersonalOfferCheckId;
        // This is the second level of linking: the returned row id becomes the key for every
        // additional charge, while the charge itself points at the check. additionalCharges must
        // be non-null, or the whole save rolls back.
        long tariffActivationChargeId = saveTariffActivationChargeEntity(tariffActivationChargePersistenceEntity);

        for (TariffAdditionalChargePersistenceEntity tariffAdditionalChargePersistenceEntity : tariffActivationChargePersistenceEntity.additionalCharges) {
            tariffAdditionalChargePersistenceEntity.tariffActivationChargeId = tariffActivationChargeId;
            saveTariffAdditionalChargeEntity(tariffAdditionalChargePersistenceEntity);
        }
    }

    /**
     * With REPLACE, a row with a clashing key is deleted and reinserted instead of raising an
     * error, and the returned long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveTariffChangePersonalOfferCheckEntity(TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveTariffNoticeInfoEntity(TariffNoticeInfoPersistenceEntity tariffNoticeInfoPersistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveTariffOptionEntity(TariffOptionPersistenceEntity tariffOptionPersistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveTariffActivationChargeEntity(TariffActivationChargePersistenceEntity tariffActivationChargePersistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveTariffAdditionalChargeEntity(TariffAdditionalChargePersistenceEntity tariffAdditionalChargeEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveTariffEnableOptionEntity(TariffEnableOptionPersistenceEntity tariffEnableOptionPersistenceEntity);

    @Transaction
    public TariffChangePersonalOfferCheckPersistenceEntity loadTariffChangePersonalOfferCheck(long msisdn) {
        // Returns null when no row exists for this msisdn. The transaction keeps the parent and
        // its related lists consistent with each other.
        return convertTariffChangePersonalOfferCheckFull(loadTariffChangePersonalOfferCheckFull(msisdn));
    }

    /**
     * This reverses the split done on save: the relation lists are written into the embedded
     * entity, and that same object is returned. For example, a Full holding 2 options and no
     * activation charge yields the entity with 2 options and activationCharge set to null.
     */
    public TariffChangePersonalOfferCheckPersistenceEntity convertTariffChangePersonalOfferCheckFull(TariffChangePersonalOfferCheckFull changePersonalOfferCheckFull) {
        if (changePersonalOfferCheckFull == null) return null;

        TariffChangePersonalOfferCheckPersistenceEntity tariffChangePersonalOfferCheckEntity = changePersonalOfferCheckFull.tariffChangePersonalOfferCheckEntity;
        tariffChangePersonalOfferCheckEntity.info = changePersonalOfferCheckFull.info;
        tariffChangePersonalOfferCheckEntity.options = changePersonalOfferCheckFull.options;
        tariffChangePersonalOfferCheckEntity.enableOptions = changePersonalOfferCheckFull.enableOptions;
        tariffChangePersonalOfferCheckEntity.activationCharge = convertTariffActivationChargeFull(changePersonalOfferCheckFull.activationChargeFull);

        return tariffChangePersonalOfferCheckEntity;
    }

    public TariffActivationChargePersistenceEntity convertTariffActivationChargeFull(TariffActivationChargeFull tariffActivationChargeFull) {
        if (tariffActivationChargeFull == null) return null;

        // The same folding happens one level down: the charge entity gets its additional charges
        // attached and is returned as is.
        TariffActivationChargePersistenceEntity tariffActivationChargeEntity = tariffActivationChargeFull.tariffActivationChargeEntity;
        tariffActivationChargeEntity.additionalCharges = tariffActivationChargeFull.additionalCharges;

        return tariffActivationChargeEntity;
    }

    @Transaction
    @Query("DELETE FROM tariff_change_personal_offer_check WHERE msisdn = :msisdn")
    public abstract void deleteTariffChangePersonalOfferCheck(long msisdn);

    @Transaction
    @Query("SELECT * FROM tariff_change_personal_offer_check WHERE msisdn = :msisdn")
    public abstract TariffChangePersonalOfferCheckFull loadTariffChangePersonalOfferCheckFull(long msisdn);

    /**
     * Only updatedDateTime is overwritten, with the fixed value from datetime('0000-00-00
     * 00:00:00'). The stored check, its children and other msisdns are left untouched.
     */
    @Query("UPDATE tariff_change_personal_offer_check SET updatedDateTime = datetime('0000-00-00 00:00:00') WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
