/*
 * Request for product deactivation. The profile id and fetch flag are passed to LoadDataRequest,
 * and the subscription group id is supplied later by a chaining setter.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionProductDeactivateRequest extends LoadDataRequest {

    private String subscriptionGroupId;

    public MegaFamilyDevicesActionProductDeactivateRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Plain assignment with no checks: a null or empty id is stored as given and returned by the
     * getter.
     */
    public MegaFamilyDevicesActionProductDeactivateRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
