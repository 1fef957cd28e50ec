/*
 * Bundles one general persistence entity with its description and its lists of benefits, features,
 * prices, group offerings and info entries into a single mutable holder, so they can be passed
 * around together. The class has no constructor logic, accessors or checks, and all seven fields
 * are public. Any field may therefore be null, and each list is stored as whatever reference the
 * caller assigns. Nothing here ensures that the related entities actually match the main one.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general.relations;

import java.util.List;

import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBenefitPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralDescriptionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralFeaturePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralGroupOfferingPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPricePersistenceEntity;

public class MegaFamilyGeneralFull {
    public MegaFamilyGeneralPersistenceEntity persistenceEntity;
    public MegaFamilyGeneralDescriptionPersistenceEntity generalDescription;
    public List<MegaFamilyGeneralBenefitPersistenceEntity> benefits;
    public List<MegaFamilyGeneralFeaturePersistenceEntity> features;
    public List<MegaFamilyGeneralPricePersistenceEntity> price;
    public List<MegaFamilyGeneralGroupOfferingPersistenceEntity> groupOfferings;
    public List<MegaFamilyGeneralInfoPersistenceEntity> info;
}
