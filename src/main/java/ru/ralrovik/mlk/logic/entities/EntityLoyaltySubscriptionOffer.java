/*
 * Pairs a loyalty offer with its subscription info; both start null and are filled only by the
 * setters, so callers check hasEntityOffer and hasSubscriptionInfo before reading them.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityLoyaltySubscriptionOffer extends Entity {

    private EntityLoyaltyOffer entityOffer;
    private EntityLoyaltySubscriptionInfo subscriptionInfo;

    public EntityLoyaltySubscriptionOffer() {

    }

    public EntityLoyaltyOffer getEntityOffer() {
        return entityOffer;
    }

    public EntityLoyaltySubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public boolean hasEntityOffer() {
        return entityOffer != null;
    }

    public boolean hasSubscriptionInfo() {
        return subscriptionInfo != null;
    }

    public void setEntityOffer(EntityLoyaltyOffer offer) {
        this.entityOffer = offer;
    }

    public void setSubscriptionInfo(EntityLoyaltySubscriptionInfo info) {
        this.subscriptionInfo = info;
    }
}
