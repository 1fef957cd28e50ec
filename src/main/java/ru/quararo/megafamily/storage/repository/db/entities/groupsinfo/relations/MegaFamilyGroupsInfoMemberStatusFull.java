/*
 * Holds a member status record next to a current status record; the member aggregate and both
 * invitation aggregates each reference one of these as their status.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.relations;

import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoCurrentStatusPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.MegaFamilyGroupsInfoMemberStatusPersistenceEntity;

public class MegaFamilyGroupsInfoMemberStatusFull {

    public MegaFamilyGroupsInfoMemberStatusPersistenceEntity persistenceEntity;

    public MegaFamilyGroupsInfoCurrentStatusPersistenceEntity currentStatus;
}
