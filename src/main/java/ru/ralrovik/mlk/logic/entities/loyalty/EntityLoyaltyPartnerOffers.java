/*
 * Holds a list of partner offers and a flag that says whether that list holds every offer the
 * source had. Instances are made only through the nested Builder. Its build method copies the
 * builder's two fields into a new object, and the list reference is stored as it was given.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerOffers implements Entity {

    private List<EntityLoyaltyPartnerOffer> list;
    /**
     * False unless the builder's allItemsShown was set to true, since the builder field starts as
     * false and is copied unchanged.
     */
    private boolean allItemsShown;

    public List<EntityLoyaltyPartnerOffer> getList() {
        return list;
    }

    public boolean allItemsShown() {
        return allItemsShown;
    }

    public final static class Builder {
        private List<EntityLoyaltyPartnerOffer> list;
        private boolean allItemsShown;

        private Builder() {
        }

        public static Builder anEntityLoyaltyPartnerOffers() {
            return new Builder();
        }

        public Builder list(List<EntityLoyaltyPartnerOffer> list) {
            this.list = list;
            return this;
        }

        public Builder allItemsShown(boolean allItemsShown) {
            this.allItemsShown = allItemsShown;
            return this;
        }

        public EntityLoyaltyPartnerOffers build() {
            EntityLoyaltyPartnerOffers entityLoyaltyPartnerOffers = new EntityLoyaltyPartnerOffers();
            entityLoyaltyPartnerOffers.list = this.list;
            entityLoyaltyPartnerOffers.allItemsShown = this.allItemsShown;
            return entityLoyaltyPartnerOffers;
        }
    }
}
