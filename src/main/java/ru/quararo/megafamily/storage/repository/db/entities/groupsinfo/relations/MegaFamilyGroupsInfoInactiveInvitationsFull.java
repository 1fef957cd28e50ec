/*
 * Pairs one inactive invitation record with its member status aggregate, so a loaded invitation
 * carries its stored row and its status together.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations;

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity;

public class MegaFamilyGroupsInfoInactiveInvitationsFull {

    public MegaFamilyGroupsInfoInactiveInvitationPersistenceEntity persistenceEntity;

    public MegaFamilyGroupsInfoMemberStatusFull status;
}
