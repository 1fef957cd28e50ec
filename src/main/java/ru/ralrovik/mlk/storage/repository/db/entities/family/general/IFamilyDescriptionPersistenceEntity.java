/*
 * Read-only view of a description row's icon, text and type, implemented by
 * FamilyDescriptionPersistenceEntity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyDescriptionPersistenceEntity extends IPersistenceEntity {
    String getIcon();

    String getText();

    String getType();
}
