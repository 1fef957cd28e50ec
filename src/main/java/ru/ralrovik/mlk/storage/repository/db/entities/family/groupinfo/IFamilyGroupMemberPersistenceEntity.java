/*
 * Read-only view of one stored family group member: the owner flag, name, status id, status name
 * and change time, balance text, data msisdn, and the member's balance and remain lists.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFamilyGroupMemberPersistenceEntity extends IPersistenceEntity {

    boolean isOwner();
    String getName();
    int getStatusId();
    String getStatusName();
    String getStatusChangeDataTime();
    String getBalance();
    String getDataMsisdn();

    List<IFamilyGroupMemberBalancePersistenceEntity> getBalances();
    List<IFamilyGroupMemberRemainPersistenceEntity> getRemains();
}
