/*
 * Pairs a single family group member parameter object with the id of the subscription group it
 * belongs to. Both values are filled only through setters, and no getters are declared.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityFamilyGroupMemberAdd {
    private DataEntityFamilyGroupMemberParam newMemberInfo;
    private long subscriptionGroupId;

    public void setMemberParameters(DataEntityFamilyGroupMemberParam parameters) {
        this.newMemberInfo = parameters;
    }

    public void setSubscriptionGroupId(long id) {
        this.subscriptionGroupId = id;
    }
}
