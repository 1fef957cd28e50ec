/*
 * Input for revoking an invitation: a member number and a subscription group id, each set after
 * construction by setters that return this. The profile id and fetch flag are kept by
 * LoadDataRequest.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionRevokeInvitationRequest extends LoadDataRequest {

    private String memberMsisdn;
    private String subscriptionGroupId;

    public MegaFamilyDevicesActionRevokeInvitationRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getMemberMsisdn() {
        return memberMsisdn;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Both setters only assign, so calling one twice keeps the last value, and a skipped one
     * leaves null.
     */
    public MegaFamilyDevicesActionRevokeInvitationRequest setMemberMsisdn(String memberMsisdn) {
        this.memberMsisdn = memberMsisdn;
        return this;
    }

    public MegaFamilyDevicesActionRevokeInvitationRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
