/*
 * Request body for deactivating a subscription group's product, holding only the group id, set at
 * construction and replaceable through setSubscriptionGroupId.
 */
package ru.quararo.megafamily.storage.data.entities.device_actions;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyProductDeactivateRequest extends BaseEntity {

    private String subscriptionGroupId;

    public DataEntityMegaFamilyProductDeactivateRequest(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }

    public String getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    /**
     * Follows the inherited hasStringValue rules, so check it before building a request from the
     * id.
     */
    public boolean hasSubscriptionGroupId() {
        return hasStringValue(subscriptionGroupId);
    }

    public void setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
