/*
 * Aggregate read-only view of the general section: one description plus lists of badges, benefits,
 * features, group offerings, info entries and prices, each typed by its own interface.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralPersistenceEntity extends IPersistenceEntity {

    IMegaFamilyGeneralDescriptionPersistenceEntity getGeneralDescription();

    List<IMegaFamilyGeneralBadgePersistenceEntity> getBadges();
    List<IMegaFamilyGeneralBenefitPersistenceEntity> getBenefits();
    List<IMegaFamilyGeneralFeaturePersistenceEntity> getFeatures();
    List<IMegaFamilyGeneralGroupOfferingPersistenceEntity> getGroupOfferings();
    List<IMegaFamilyGeneralInfoPersistenceEntity> getInfo();
    List<IMegaFamilyGeneralPricePersistenceEntity> getPrice();
}
