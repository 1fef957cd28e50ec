/*
 * Read-only view of an inactive invitation, with the same three accessors as the active-invitation
 * view.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoInactiveInvitationPersistenceEntity extends IPersistenceEntity {
    String getMemberMsisdn();

    String getName();

    IMegaFamilyGroupsInfoMemberStatusPersistenceEntity getStatus();
}
