/*
 * Describes one family group: its members, owner info, permissions, status and a subscription
 * group id. Lists use hasListValue, the single objects use null checks, and the id uses
 * hasStringValue. No setters are defined.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFamilyGroup extends DataEntityApiResponse {

    private List<DataEntityFamilyGroupMember> members;
    private DataEntityFamilyGroupOwnerInfo ownerInfo;
    private List<DataEntityFamilyGroupPermission> permissions;
    private DataEntityFamilyGroupStatus status;
    /**
     * The id is a String here, while DataEntityFamilyGroupCreate identifies the product offering
     * by a long.
     */
    private String subscriptionGroupId;

    public List<DataEntityFamilyGroupMember> getMembers() {
        return members;
    }

    public DataEntityFamilyGroupOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public List<DataEntityFamilyGroupPermission> getPermissions() {
        return permissions;
    }

    public DataEntityFamilyGroupStatus getStatus() {
        return status;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public boolean hasMembers() {
        return hasListValue(members);
    }

    public boolean hasOwnerInfo() {
        return ownerInfo != null;
    }

    public boolean hasPermissions() {
        return hasListValue(permissions);
    }

    /**
     * status is an object, so this check proves only that it is non-null, not that any of its
     * fields are set.
     */
    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }
}
