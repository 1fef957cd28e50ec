/*
 * Read-only view of the group owner's description, image address and name.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity extends IPersistenceEntity {
    String getDescription();

    String getImageUrl();

    String getName();
}
