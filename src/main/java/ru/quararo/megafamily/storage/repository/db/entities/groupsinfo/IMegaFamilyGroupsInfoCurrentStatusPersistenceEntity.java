/*
 * Read-only view of a member's current status: a numeric status id, a name, an icon address and
 * reason code and name.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoCurrentStatusPersistenceEntity extends IPersistenceEntity {
    String getIconUrl();

    int getMemberStatusId();

    String getName();

    String getReasonCode();

    String getReasonName();
}
