/*
 * Carries one loyalty subscription from the API: its offers and its info block. The loader skips
 * subscriptions whose info is missing and shows the offers under the info.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltySubscription extends DataEntityApiResponse {

    private List<DataEntityLoyaltyOffer> offers;
    private DataEntityLoyaltySubscriptionInfo subscriptionInfo;

    public List<DataEntityLoyaltyOffer> getOffers() {
        return offers;
    }

    public DataEntityLoyaltySubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public boolean hasSubscriptionInfo() {
        // Only a null check, unlike hasOffers, which uses the base class list check and so may
        // also treat an empty list as absent.
        return subscriptionInfo != null;
    }

    public void setOffers(List<DataEntityLoyaltyOffer> offers) {
        this.offers = offers;
    }

    public void setSubscriptionInfo(DataEntityLoyaltySubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }
}
