/*
 * Request body for adding a member to a subscription group, carrying the member's msisdn, display
 * name and the group id. The constructor sets all three, and setters can replace them. Each field
 * has a has* test built on hasStringValue, so callers can check which values are present before
 * sending.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyMemberAddRequest extends BaseEntity {

    private String msisdn;
    private String name;
    private String subscriptionGroupId;

    /**
     * Stores the arguments as given with no checks, so null or empty values are accepted here.
     */
    public DataEntityMegaFamilyMemberAddRequest(String msisdn, String name, String subscriptionGroupId) {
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

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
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
