/*
 * Read-only view of a member's status. Its change time and invitation expiry are raw strings, and
 * it carries a numeric group status id and a nested current-status view.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaFamilyGroupsInfoMemberStatusPersistenceEntity extends IPersistenceEntity {
    String getCaption();

    String getChangeDateTime();

    IMegaFamilyGroupsInfoCurrentStatusPersistenceEntity getCurrentStatus();

    String getInvitationExpirationDate();

    String getName();

    int getSubscriptionGroupStatusId();
}
