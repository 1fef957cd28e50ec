/*
 * Carries the input for declining an invitation. The profile id and fetch flag go to
 * LoadDataRequest, and a subscription group id is attached afterwards through a setter that
 * returns this for chaining.
 */
package ru.quararo.megafamily.storage.repository.repositories;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDeclineInvitationRequest extends LoadDataRequest {

    private String subscriptionGroupId;

    public MegaFamilyDeclineInvitationRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public MegaFamilyDeclineInvitationRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
