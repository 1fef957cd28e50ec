/*
 * Request body for leaving a subscription group, holding only the group id set at construction and
 * changeable through its setter.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyGroupLeaveRequest extends BaseEntity {

    private String subscriptionGroupId;

    public DataEntityMegaFamilyGroupLeaveRequest(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Relies on the inherited hasStringValue, so the result follows that helper's rules for null
     * and blank ids.
     */
    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
