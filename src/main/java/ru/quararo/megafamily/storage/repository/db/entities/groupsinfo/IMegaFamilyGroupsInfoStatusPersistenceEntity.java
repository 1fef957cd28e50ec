/*
 * Read-only view of a group's status as a numeric id and a name.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoStatusPersistenceEntity extends IPersistenceEntity {
    int getSubscriptionGroupStatusId();

    String getName();
}
