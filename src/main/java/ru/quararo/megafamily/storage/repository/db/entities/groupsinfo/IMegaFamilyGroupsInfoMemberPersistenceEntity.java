/*
 * Read-only view of a group member: caption, member number, name and a nested member-status view.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoMemberPersistenceEntity extends IPersistenceEntity {
    String getCaption();

    String getMemberMsisdn();

    String getName();

    IMegaFamilyGroupsInfoMemberStatusPersistenceEntity getStatus();
}
