/*
 * Summary of loyalty offers: flags for a badge, a super offer and a game, an offer count with its
 * own availability flag, an optional offer list and an optional stub. There are no setters, so the
 * private fields are assigned only by the nested Builder's build(), which copies each builder
 * field across. EntityLoyaltyOffersSummaryAdapter fills the builder from persisted data. Readers
 * should test hasGameCount, hasOffers and hasStub first, because each of those values may be null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityLoyaltyOffersSummary implements Entity {

    private boolean showBadge;
    private boolean superOfferAvailable;
    /**
     * Text, not a number: the adapter stores the new count capped at 99, or null when it is zero
     * or less.
     */
    private String gameCount;
    private boolean isGameAvailable;
    /**
     * offersCount and offersAvailable are set separately on the builder; the adapter derives
     * offersAvailable as count > 0, but nothing in this class keeps the two in step.
     */
    private int offersCount;
    private boolean offersAvailable;
    /**
     * Stays null unless the builder was given a list; the adapter's summary-only path never sets
     * it.
     */
    private List<EntityLoyaltyOffer> offers;
    /**
     * Null when the source has no stub to show, which is what hasStub tests.
     */
    private EntityLoyaltyStub stub;

    public String getGameCount() {
        return gameCount;
    }

    public List<EntityLoyaltyOffer> getOffers() {
        return offers;
    }

    public int getOffersCount() {
        return offersCount;
    }

    public EntityLoyaltyStub getStub() {
        return stub;
    }

    public boolean hasGameCount() {
        return hasStringValue(gameCount);
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean isGameAvailable() {
        return isGameAvailable;
    }

    public boolean offersAvailable() {
        return offersAvailable;
    }

    public boolean showBadge() {
        return showBadge;
    }

    public boolean superOfferAvailable() {
        return superOfferAvailable;
    }

    /**
     * Every field defaults to false, 0 or null when its setter is never called before build().
     */
    public static final class Builder {
        private boolean showBadge;
        private boolean superOfferAvailable;
        private String gameCount;
        private boolean isGameAvailable;
        private int offersCount;
        private boolean offersAvailable;
        private List<EntityLoyaltyOffer> offers;
        private EntityLoyaltyStub stub;

        /**
         * Private, so builders come only from anEntityLoyaltyOffersSummary().
         */
        private Builder() {
        }

        public static Builder anEntityLoyaltyOffersSummary() {
            return new Builder();
        }

        /**
         * Each call creates a new summary from the builder's current values, so one builder can
         * produce several summaries; the offers list is assigned by reference, so later changes to
         * that list show through every summary built from it.
         */
        public EntityLoyaltyOffersSummary build() {
            EntityLoyaltyOffersSummary entityLoyaltyOffersSummary = new EntityLoyaltyOffersSummary();
            entityLoyaltyOffersSummary.showBadge = showBadge;
            entityLoyaltyOffersSummary.superOfferAvailable = superOfferAvailable;
            entityLoyaltyOffersSummary.gameCount = gameCount;
            entityLoyaltyOffersSummary.isGameAvailable = isGameAvailable;
            entityLoyaltyOffersSummary.offersCount = offersCount;
            entityLoyaltyOffersSummary.offersAvailable = offersAvailable;
            entityLoyaltyOffersSummary.offers = offers;
            entityLoyaltyOffersSummary.stub = stub;
            return entityLoyaltyOffersSummary;
        }

        public Builder showBadge(boolean showBadge) {
            this.showBadge = showBadge;
            return this;
        }

        public Builder superOfferAvailable(boolean superOfferAvailable) {
            this.superOfferAvailable = superOfferAvailable;
            return this;
        }

        public Builder gameCount(String gameCount) {
            this.gameCount = gameCount;
            return this;
        }

        public Builder isGameAvailable(boolean isGameAvailable) {
            this.isGameAvailable = isGameAvailable;
            return this;
        }


        public Builder offersCount(int offersCount) {
            this.offersCount = offersCount;
            return this;
        }

        public Builder offersAvailable(boolean offersAvailable) {
            this.offersAvailable = offersAvailable;
            return this;
        }

        public Builder offers(List<EntityLoyaltyOffer> offers) {
            this.offers = offers;
            return this;
        }

        public Builder stub(EntityLoyaltyStub stub) {
            this.stub = stub;
            return this;
        }
    }
}
