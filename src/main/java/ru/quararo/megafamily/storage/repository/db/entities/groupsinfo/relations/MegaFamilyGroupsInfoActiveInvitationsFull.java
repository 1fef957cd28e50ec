/*
 * Pairs one active invitation record with its member status aggregate, so a loaded invitation
 * carries its stored row and its status together.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations;

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoActiveInvitationPersistenceEntity;

public class MegaFamilyGroupsInfoActiveInvitationsFull {

    public MegaFamilyGroupsInfoActiveInvitationPersistenceEntity persistenceEntity;

    public MegaFamilyGroupsInfoMemberStatusFull status;
}
