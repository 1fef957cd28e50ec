/*
 * Read-only pair of a permission name and its boolean state.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoPermissionPersistenceEntity extends IPersistenceEntity {
    String getPermissionName();

    boolean isPermissionStatus();
}
