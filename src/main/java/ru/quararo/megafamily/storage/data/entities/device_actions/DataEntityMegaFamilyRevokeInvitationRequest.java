/*
 * Request body for revoking an invitation, identified by the invited msisdn and the subscription
 * group id. Both come from the constructor, can be replaced by setters, and are tested through
 * hasStringValue.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyRevokeInvitationRequest extends BaseEntity {

    private String msisdn;
    private String subscriptionGroupId;

    /**
     * The msisdn comes first and the group id second, as in the delete request; since both are
     * strings, a swapped call still compiles.
     */
    public DataEntityMegaFamilyRevokeInvitationRequest(String msisdn, String subscriptionGroupId) {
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
