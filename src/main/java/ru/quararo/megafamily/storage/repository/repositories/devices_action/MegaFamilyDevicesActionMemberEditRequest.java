/*
 * Carries a name, phone and subscription group id for a member edit, all set after construction by
 * setters that return this. The profile id and fetch flag go to LoadDataRequest.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MegaFamilyDevicesActionMemberEditRequest extends LoadDataRequest {

    /**
     * Unset fields remain null. A chain such as setName(n).setPhone(p) fills them in any order,
     * since each setter only assigns its own field.
     */
    private String name;
    private String phone;
    private String subscriptionGroupId;

    public MegaFamilyDevicesActionMemberEditRequest(long profileId, boolean shouldFetch) {
        super(profileId, shouldFetch);
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public MegaFamilyDevicesActionMemberEditRequest setName(String name) {
        this.name = name;
        return this;
    }

    public MegaFamilyDevicesActionMemberEditRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public MegaFamilyDevicesActionMemberEditRequest setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return this;
    }
}
