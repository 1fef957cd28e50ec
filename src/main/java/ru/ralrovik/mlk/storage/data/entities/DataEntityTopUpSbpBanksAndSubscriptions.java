/*
 * Carries the SBP bank list, the content block and the subscription list from a top-up response.
 * It has getters and setters only, with no has checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopUpSbpBanksAndSubscriptions extends DataEntityApiResponse {

    /**
     * This list, content and subscriptions all start as null, so every getter can return null
     * until its setter runs.
     */
    private List<DataEntitySbpBanksAndSubscriptionsBanks> banks;
    private DataEntitySbpBanksAndSubscriptionsContent content;
    private List<DataEntitySbpBanksAndSubscriptionsSubscriptions> subscriptions;

    /**
     * Returns the field itself, so a caller who changes the list changes this object.
     */
    public List<DataEntitySbpBanksAndSubscriptionsBanks> getBanks() {
        return banks;
    }

    public DataEntitySbpBanksAndSubscriptionsContent getContent() {
        return content;
    }

    public List<DataEntitySbpBanksAndSubscriptionsSubscriptions> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Any list is stored as given, including null or a shared list.
     */
    public void setBanks(List<DataEntitySbpBanksAndSubscriptionsBanks> banks) {
        this.banks = banks;
    }

    public void setContent(DataEntitySbpBanksAndSubscriptionsContent content) {
        this.content = content;
    }

    public void setSubscriptions(List<DataEntitySbpBanksAndSubscriptionsSubscriptions> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
