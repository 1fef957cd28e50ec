/*
 * Read-only view of a stored family group: owner msisdn, status id and name, owner description,
 * subscription group id, member and permission lists, and an emptiness check.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGroupPersistenceEntity extends IPersistenceEntity {

    String getOwnerMsisdn();
    int getStatusId();
    String getStatusName();
    String getOwnerInfoDescription();
    String getSubscriptionGroupId();

    List<IFamilyGroupMemberPersistenceEntity> getMembers();
    List<IFamilyGroupPermissionPersistenceEntity> getPermissions();

    boolean isEmpty();
}
