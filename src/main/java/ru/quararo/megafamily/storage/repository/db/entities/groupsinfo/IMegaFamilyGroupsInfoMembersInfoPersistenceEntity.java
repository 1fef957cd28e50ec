/*
 * Read-only summary of a group's membership: current and maximum member counts as ints, cost as a
 * string, a caption and a tariff-change flag.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoMembersInfoPersistenceEntity extends IPersistenceEntity {
    String getCaption();

    int getCurrentMembers();

    int getMaxMembers();

    String getMembersCost();

    boolean isChangeTariffRecommended();
}
