/*
 * Read-only view of an active invitation: the invited number, a display name and a nested
 * member-status view.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoActiveInvitationPersistenceEntity extends IPersistenceEntity {
    String getMemberMsisdn();

    String getName();

    IMegaFamilyGroupsInfoMemberStatusPersistenceEntity getStatus();
}
