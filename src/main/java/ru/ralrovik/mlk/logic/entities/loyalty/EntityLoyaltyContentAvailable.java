/*
 * Describes which loyalty content is available: a super offer (flag, image URL, button text), a
 * game (flag, count, banner URL), a list of offers and a stub entity. The nested Builder gathers
 * these, and build() copies all eight fields into a new instance. The boolean flags are stored
 * apart from their related strings, so nothing here ties superOfferAvailable being true to an
 * image URL being present. Callers must check the flag and the matching has-methods separately.
 * Unset booleans default to false and unset references to null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyContentAvailable implements Entity {

    private boolean superOfferAvailable;
    private String superOfferImageUrl;
    private String superOfferButtonText;
    private boolean isGameAvailable;
    /**
     * The game count is kept as a string, not a number, and its presence is checked with
     * hasStringValue like the other strings.
     */
    private String gameCount;
    private String gameBannerUrl;
    private List<EntityLoyaltyOffer> offers;
    private EntityLoyaltyStub stub;

    public String getGameBannerUrl() {
        return gameBannerUrl;
    }

    public String getGameCount() {
        return gameCount;
    }

    public List<EntityLoyaltyOffer> getOffers() {
        return offers;
    }

    public EntityLoyaltyStub getStub() {
        return stub;
    }

    public String getSuperOfferButtonText() {
        return superOfferButtonText;
    }

    public String getSuperOfferImageUrl() {
        return superOfferImageUrl;
    }

    public boolean hasGameBannerUrl() {
        return hasStringValue(gameBannerUrl);
    }

    public boolean hasGameCount() {
        return hasStringValue(gameCount);
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    /**
     * Only a null check on the stub entity, not on its contents.
     */
    public boolean hasStub() {
        return stub != null;
    }

    public boolean hasSuperOfferButtonText() {
        return hasStringValue(superOfferButtonText);
    }

    public boolean hasSuperOfferImageUrl() {
        return hasStringValue(superOfferImageUrl);
    }

    public boolean isGameAvailable() {
        return isGameAvailable;
    }

    /**
     * This getter is named after the field, without an is prefix. It returns the flag set through
     * the builder's superOfferAvailable(boolean), or false when that was never called.
     */
    public boolean superOfferAvailable() {
        return superOfferAvailable;
    }

    public static final class Builder {
        private boolean superOfferAvailable;
        private String superOfferImageUrl;
        private String superOfferButtonText;
        private boolean isGameAvailable;
        private String gameCount;
        private String gameBannerUrl;
        private List<EntityLoyaltyOffer> offers;
        private EntityLoyaltyStub stub;

        private Builder() {
        }

        public static Builder anEntityLoyaltyContentAvailable() {
            return new Builder();
        }

        public EntityLoyaltyContentAvailable build() {
            EntityLoyaltyContentAvailable entityLoyaltyContentAvailable = new EntityLoyaltyContentAvailable();
            entityLoyaltyContentAvailable.superOfferAvailable = this.superOfferAvailable;
            entityLoyaltyContentAvailable.superOfferImageUrl = this.superOfferImageUrl;
            entityLoyaltyContentAvailable.superOfferButtonText = this.superOfferButtonText;
            entityLoyaltyContentAvailable.isGameAvailable = this.isGameAvailable;
            entityLoyaltyContentAvailable.gameCount = this.gameCount;
            entityLoyaltyContentAvailable.gameBannerUrl = this.gameBannerUrl;
            entityLoyaltyContentAvailable.offers = this.offers;
            entityLoyaltyContentAvailable.stub = this.stub;
            return entityLoyaltyContentAvailable;
        }

        public Builder gameBannerUrl(String gameBannerUrl) {
            this.gameBannerUrl = gameBannerUrl;
            return this;
        }

        public Builder gameCount(String gameCount) {
            this.gameCount = gameCount;
            return this;
        }

        /**
         * Sets only the flag; gameCount and gameBannerUrl must be set through their own methods.
         */
        public Builder isGameAvailable(boolean isGameAvailable) {
            this.isGameAvailable = isGameAvailable;
            return this;
        }

        /**
         * The list is stored by reference, so the entity and the caller share the same list object
         * after build().
         */
        public Builder offers(List<EntityLoyaltyOffer> offers) {
            this.offers = offers;
            return this;
        }

        public Builder stub(EntityLoyaltyStub stub) {
            this.stub = stub;
            return this;
        }

        /**
         * The parameter name differs from the field, but the value goes into superOfferAvailable.
         */
        public Builder superOfferAvailable(boolean superOffer) {
            this.superOfferAvailable = superOffer;
            return this;
        }

        public Builder superOfferButtonText(String superOfferButtonText) {
            this.superOfferButtonText = superOfferButtonText;
            return this;
        }

        public Builder superOfferImageUrl(String superOfferImageUrl) {
            this.superOfferImageUrl = superOfferImageUrl;
            return this;
        }
    }
}
