/*
 * Groups the data for an SBP top-up: a list of banks, the screen content and a list of
 * subscriptions. The entity is a mutable bean with setters, and a nested Builder offers a chained
 * way to fill the same three fields before build copies them in. Only hasSubscriptions adds logic,
 * and it hands the list to hasListValue from the Entity interface.
 */
package ru.ralrovik.mlk.logic.entities.topup.sbp;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopUpSbpBanksAndSubscriptions implements Entity {

    private List<EntitySbpBanksAndSubscriptionsBanks> banks;
    private EntitySbpBanksAndSubscriptionsContent content;
    private List<EntitySbpBanksAndSubscriptionsSubscriptions> subscriptions;

    public List<EntitySbpBanksAndSubscriptionsBanks> getBanks() {
        return banks;
    }

    public EntitySbpBanksAndSubscriptionsContent getContent() {
        return content;
    }

    public List<EntitySbpBanksAndSubscriptionsSubscriptions> getSubscriptions() {
        return subscriptions;
    }

    /**
     * Delegates the emptiness check to hasListValue, inherited from Entity, instead of testing
     * subscriptions for null here.
     */
    public boolean hasSubscriptions() {
        return hasListValue(subscriptions);
    }

    public void setBanks(List<EntitySbpBanksAndSubscriptionsBanks> banks) {
        this.banks = banks;
    }

    public void setContent(EntitySbpBanksAndSubscriptionsContent content) {
        this.content = content;
    }

    public void setSubscriptions(List<EntitySbpBanksAndSubscriptionsSubscriptions> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * The constructor is private, so the only entry is anEntityTopUpSbpBanksAndSubscriptions.
     */
    public static class Builder {
        private List<EntitySbpBanksAndSubscriptionsBanks> banks;
        private EntitySbpBanksAndSubscriptionsContent content;
        private List<EntitySbpBanksAndSubscriptionsSubscriptions> subscriptions;

        private Builder() {
        }

        public static Builder anEntityTopUpSbpBanksAndSubscriptions() {
            return new Builder();
        }

        public Builder banks(List<EntitySbpBanksAndSubscriptionsBanks> banks) {
            this.banks = banks;
            return this;
        }

        /**
         * Assigns the list references rather than copying the lists, so later changes to a list
         * passed into the Builder also show in the built entity. Fields left unset stay null.
         */
        public EntityTopUpSbpBanksAndSubscriptions build() {
            EntityTopUpSbpBanksAndSubscriptions entityTopUpSbpBanksAndSubscriptions = new EntityTopUpSbpBanksAndSubscriptions();
            entityTopUpSbpBanksAndSubscriptions.content = this.content;
            entityTopUpSbpBanksAndSubscriptions.subscriptions = this.subscriptions;
            entityTopUpSbpBanksAndSubscriptions.banks = this.banks;
            return entityTopUpSbpBanksAndSubscriptions;
        }

        public Builder content(EntitySbpBanksAndSubscriptionsContent content) {
            this.content = content;
            return this;
        }

        public Builder subscriptions(List<EntitySbpBanksAndSubscriptionsSubscriptions> subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }
    }
}
