/*
 * Read-only view of a benefit row: six string getters on top of IPersistenceEntity, implemented by
 * FamilyBenefitPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyBenefitPersistenceEntity extends IPersistenceEntity {
    String getAction();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    String getName();

    String getTitle();
}
