/*
 * Request object for leaving a group. LoadDataRequest keeps the profile id and fetch flag, and the
 * subscription group id is set after construction.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionGroupLeaveRequest extends LoadDataRequest {

    private String subscriptionGroupId;

    public MegaFamilyDevicesActionGroupLeaveRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Returns this, so the id can be set in the same expression that builds the request; until
     * then the field is null.
     */
    public MegaFamilyDevicesActionGroupLeaveRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
