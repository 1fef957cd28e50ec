/*
 * Rebuilds and reads a stored general record keyed by msisdn, together with its child rows: a
 * description, group offerings, info, prices, benefits and features. updateGeneral first removes
 * the existing record through deleteGeneral. It then inserts the parent through saveGeneral to get
 * its generated id, writes that id into each child's parentId, and passes the children to the
 * matching abstract save method. loadGeneral goes the other way: it takes the joined
 * MegaFamilyGeneralFull from loadGeneralFull and copies its child fields back onto the parent
 * entity. Subclasses supply every storage operation; the concrete methods here only fix the order
 * of calls and the parent links.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBenefitPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralDescriptionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralFeaturePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralGroupOfferingPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPricePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.relations.MegaFamilyGeneralFull;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class MegaFamilyGeneralDao implements BaseDao {

    /**
     * Replaces rather than merges: the old record is deleted first, so a child that is null or
     * empty in the new entity ends up with no stored rows of that kind. There is no emptiness
     * check, so even an entity with no children produces a fresh parent row.
     */
    public void updateGeneral(MegaFamilyGeneralPersistenceEntity generalEntity) {

        deleteGeneral(generalEntity.msisdn);

        // Children need this id before they are saved; calling a save helper before saveGeneral
        // would leave their parentId unset.
        long generalId = saveGeneral(generalEntity);

        saveGeneralDescription(generalEntity.generalDescription, generalId);
        saveGroupOfferings(generalEntity.groupOfferings, generalId);
        saveInfo(generalEntity.info, generalId);
        savePrice(generalEntity.price, generalId);

        saveBenefit(generalEntity.benefits, generalId);
        saveFeature(generalEntity.features, generalId);
    }

    /**
     * A null description is skipped, so the new record has no description row.
     */
    private void saveGeneralDescription(MegaFamilyGeneralDescriptionPersistenceEntity entityGeneralDescription, long generalId) {
        if (entityGeneralDescription == null) return;

        entityGeneralDescription.parentId = generalId;
        saveGeneralDescription(entityGeneralDescription);
    }

    /**
     * The list helpers share one pattern: a null or empty list is skipped; otherwise every element
     * gets parentId set in place, changing the caller's objects, and the whole list goes to one
     * batch save call.
     */
    private void saveGroupOfferings(List<MegaFamilyGeneralGroupOfferingPersistenceEntity> entityGroupsOffering, long generalId) {
        if (UtilCollections.isEmpty(entityGroupsOffering)) return;

        for (MegaFamilyGeneralGroupOfferingPersistenceEntity i : entityGroupsOffering) {
            i.parentId = generalId;
        }

        saveGroupsOfferings(entityGroupsOffering);
    }

    private void saveInfo(List<MegaFamilyGeneralInfoPersistenceEntity> entityInfo, long generalId) {
        if (UtilCollections.isEmpty(entityInfo)) return;

        for (MegaFamilyGeneralInfoPersistenceEntity i : entityInfo) {
            i.parentId = generalId;
        }

        saveInfos(entityInfo);
    }

    private void savePrice(List<MegaFamilyGeneralPricePersistenceEntity> entityPrice, long generalId) {
        if (UtilCollections.isEmpty(entityPrice)) return;

        for (MegaFamilyGeneralPricePersistenceEntity i : entityPrice) {
            i.parentId = generalId;
        }

        savePrices(entityPrice);
    }

    private void saveBenefit(List<MegaFamilyGeneralBenefitPersistenceEntity> entityBenefit, long generalId) {
        if (UtilCollections.isEmpty(entityBenefit)) return;

        for (MegaFamilyGeneralBenefitPersistenceEntity i : entityBenefit) {
            i.parentId = generalId;
        }

        saveBenefits(entityBenefit);
    }

    private void saveFeature(List<MegaFamilyGeneralFeaturePersistenceEntity> entityFeature, long generalId) {
        if (UtilCollections.isEmpty(entityFeature)) return;

        for (MegaFamilyGeneralFeaturePersistenceEntity i : entityFeature) {
            i.parentId = generalId;
        }

        saveFeatures(entityFeature);
    }

    /**
     * Returns null when loadGeneralFull yields null or a relation whose parent entity is null.
     */
    public IMegaFamilyGeneralPersistenceEntity loadGeneral(long msisdn) {
        return convertGeneralFull(loadGeneralFull(msisdn));
    }

    /**
     * Reuses the parent entity held by the relation object instead of building a new one. Its
     * child fields are overwritten with the values joined by the query, and that same instance is
     * returned.
     */
    private IMegaFamilyGeneralPersistenceEntity convertGeneralFull(MegaFamilyGeneralFull entityFull) {
        if (entityFull == null || entityFull.persistenceEntity == null) return null;

        MegaFamilyGeneralPersistenceEntity entity = entityFull.persistenceEntity;

        entity.generalDescription = entityFull.generalDescription;
        entity.groupOfferings = entityFull.groupOfferings;
        entity.info = entityFull.info;
        entity.price = entityFull.price;
        entity.benefits = entityFull.benefits;
        entity.features = entityFull.features;

        return entity;
    }

    /**
     * convertGeneralFull accepts a null result, or one whose persistenceEntity is null, and turns
     * both into a null load.
     */
    public abstract MegaFamilyGeneralFull loadGeneralFull(long msisdn);

    /**
     * The returned value becomes the parentId of every child row, so it has to be the id of the
     * inserted parent.
     */
    public abstract long saveGeneral(MegaFamilyGeneralPersistenceEntity entity);

    public abstract void saveGeneralDescription(MegaFamilyGeneralDescriptionPersistenceEntity entity);

    public abstract void saveGroupsOfferings(List<MegaFamilyGeneralGroupOfferingPersistenceEntity> entity);

    public abstract void saveInfos(List<MegaFamilyGeneralInfoPersistenceEntity> entity);

    public abstract void savePrices(List<MegaFamilyGeneralPricePersistenceEntity> entity);

    public abstract void saveBenefits(List<MegaFamilyGeneralBenefitPersistenceEntity> entity);

    public abstract void saveFeatures(List<MegaFamilyGeneralFeaturePersistenceEntity> entity);

    /**
     * Runs before every insert in updateGeneral; the helper methods here never delete child rows
     * themselves.
     */
    public abstract void deleteGeneral(long msisdn);

    public abstract void resetCacheTime(long msisdn);
}
