/*
 * Pairs one group member record with its member status aggregate, so a loaded member carries both
 * at once.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations;

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberPersistenceEntity;

public class MegaFamilyGroupsInfoMemberFull {

    public MegaFamilyGroupsInfoMemberPersistenceEntity persistenceEntity;

    public MegaFamilyGroupsInfoMemberStatusFull status;
}
