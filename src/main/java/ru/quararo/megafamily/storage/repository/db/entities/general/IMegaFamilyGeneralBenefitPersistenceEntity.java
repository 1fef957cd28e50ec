/*
 * Read-only view of a benefit entry, with its title, description and image URL as strings.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGeneralBenefitPersistenceEntity extends IPersistenceEntity {

    String getBenefitDescription();
    String getBenefitImageUrl();
    String getBenefitTitle();
}
