/*
 * Carries a list of member parameter objects and one subscription group id, unlike the
 * single-member holder beside it. Both are set only through setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

public class DataEntityFamilyGroupMemberEdit {
    private List<DataEntityFamilyGroupMemberParam> membersParameters;
    private long subscriptionGroupId;

    public void setMemberParameters(List<DataEntityFamilyGroupMemberParam> parameters) {
        this.membersParameters = parameters;
    }

    public void setSubscriptionGroupId(long id) {
        this.subscriptionGroupId = id;
    }
}
