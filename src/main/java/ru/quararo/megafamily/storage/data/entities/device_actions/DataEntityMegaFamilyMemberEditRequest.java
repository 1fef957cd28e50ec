/*
 * Request body for editing a member of a subscription group, carrying the msisdn that identifies
 * the member, the new name and the group id. The constructor sets all three, and setters can
 * replace them.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyMemberEditRequest extends BaseEntity {

    private String msisdn;
    private String name;
    private String subscriptionGroupId;

    public DataEntityMegaFamilyMemberEditRequest(String msisdn, String name, String subscriptionGroupId) {
        this.msisdn = msisdn;
        this.name = name;
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Unlike hasName and hasSubscriptionGroupId, this tests only for null, so an empty msisdn
     * still returns true.
     */
    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
