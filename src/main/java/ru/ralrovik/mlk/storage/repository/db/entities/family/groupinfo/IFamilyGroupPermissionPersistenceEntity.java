/*
 * Read-only view of a stored family group permission: its name and a boxed Boolean status, which
 * may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGroupPermissionPersistenceEntity extends IPersistenceEntity {

    String getName();
    Boolean status();
}
