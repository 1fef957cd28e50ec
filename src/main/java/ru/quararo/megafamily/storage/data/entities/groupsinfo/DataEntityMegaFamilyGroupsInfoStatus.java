/*
 * Read-only status record with a numeric id, name, caption, change time, invitation expiry and a
 * nested current status. Dates stay raw strings and are not parsed here. Missing values read as
 * null, or as 0 for the id.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Status of the group or of a member in it.
 */
public class DataEntityMegaFamilyGroupsInfoStatus extends BaseEntity {

    private int subscriptionGroupStatusId;
    private String name;
    private String changeDateTime;
    /**
     * Nested object, null when it was not filled.
     */
    private DataEntityMegaFamilyGroupsInfoCurrentStatus currentStatus;
    private String caption;
    private String invitationExpirationDate;

    public int getSubscriptionGroupStatusId() {
        return subscriptionGroupStatusId;
    }

    public String getName() {
        return name;
    }

    public String getChangeDateTime() {
        return changeDateTime;
    }

    public DataEntityMegaFamilyGroupsInfoCurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public String getCaption() {
        return caption;
    }

    public String getInvitationExpirationDate() {
        return invitationExpirationDate;
    }
}
