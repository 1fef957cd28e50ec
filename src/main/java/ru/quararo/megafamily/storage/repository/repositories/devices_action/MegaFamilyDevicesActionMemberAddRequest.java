/*
 * Holds the input for adding a member. The profile id and fetch flag are handed to
 * LoadDataRequest, while the member number, name and subscription group id are filled in
 * afterwards by setters that return this for chaining.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionMemberAddRequest extends LoadDataRequest {

    /**
     * All three fields start as null and nothing here checks them, so a caller that skips a setter
     * sends null for that value.
     */
    private String memberMsisdn;
    private String name;
    private String subscriptionGroupId;

    public MegaFamilyDevicesActionMemberAddRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getMemberMsisdn() {
        return memberMsisdn;
    }

    public String getName() {
        return name;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public MegaFamilyDevicesActionMemberAddRequest setMemberMsisdn(String memberMsisdn) {
        this.memberMsisdn = memberMsisdn;
        return this;
    }

    public MegaFamilyDevicesActionMemberAddRequest setName(String name) {
        this.name = name;
        return this;
    }

    public MegaFamilyDevicesActionMemberAddRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
