/*
 * Input for removing a member, given as a phone within a subscription group. The base
 * LoadDataRequest keeps the profile id and fetch flag, and the two strings are set afterwards
 * through chaining setters.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionMemberDeleteRequest extends LoadDataRequest {

    /**
     * Both strings stay null until their setters run; the class does no validation or formatting
     * of the phone.
     */
    private String phone;
    private String subscriptionGroupId;

    public MegaFamilyDevicesActionMemberDeleteRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getPhone() {
        return phone;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public MegaFamilyDevicesActionMemberDeleteRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public MegaFamilyDevicesActionMemberDeleteRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
