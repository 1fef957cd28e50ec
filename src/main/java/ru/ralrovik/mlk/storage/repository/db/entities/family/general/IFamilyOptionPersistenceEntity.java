/*
 * Read-only view of an option row's icon URL, name and type.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyOptionPersistenceEntity extends IPersistenceEntity {
    String getIconUrl();

    String getName();

    String getType();
}
