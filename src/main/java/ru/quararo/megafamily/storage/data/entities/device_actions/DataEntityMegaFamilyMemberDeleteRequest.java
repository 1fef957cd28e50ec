/*
 * Request body for removing a member from a subscription group, identified by the member's msisdn
 * and the group id. Both are set in the constructor, can be replaced by setters, and are tested
 * through hasStringValue.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyMemberDeleteRequest extends BaseEntity {

    private String msisdn;
    private String subscriptionGroupId;

    /**
     * Stores both ids without checking them, so the has* methods are the only way to tell whether
     * a value was supplied.
     */
    public DataEntityMegaFamilyMemberDeleteRequest(String msisdn, String subscriptionGroupId) {
        this.msisdn = msisdn;
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
