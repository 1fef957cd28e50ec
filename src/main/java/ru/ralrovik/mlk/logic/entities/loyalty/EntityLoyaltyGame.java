/*
 * Holds one loyalty game offer: the offer's id and title, a flag for whether there is another
 * game, and an integer scenario code. Instances are made only through the nested Builder, because
 * the class declares no constructor and its fields have no setters. The four is-predicates each
 * compare the scenario code against a fixed value, so callers can branch on them instead of on raw
 * numbers.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGame implements Entity {

    private String offerId;
    private String offerTitle;
    private boolean hasAnotherGame;
    /**
     * Scenario code that the four is-predicates below test; any value outside 0 to 3 makes all of
     * them false.
     */
    private int scenario;

    public String getOfferId() {
        return offerId;
    }

    /**
     * Delegates to the hasStringValue default method provided by Entity; the getter still returns
     * the raw field whatever this reports.
     */
    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public boolean hasOfferTitle() {
        return hasStringValue(offerTitle);
    }

    public boolean hasAnotherGame() {
        return hasAnotherGame;
    }

    public int getScenario() {
        return scenario;
    }

    /**
     * Because an int field defaults to 0, a game built without calling scenario(...) reports
     * isArt() as true; scenario(4) makes this and the three checks below all return false.
     */
    public boolean isArt() {
        return scenario == 0;
    }

    public boolean isWires() {
        return scenario == 1;
    }

    public boolean isInsects() {
        return scenario == 2;
    }

    public boolean isMaze() {
        return scenario == 3;
    }

    /**
     * Collects values through chained calls; each setter overwrites any earlier value for the same
     * field and returns the same Builder.
     */
    public static final class Builder {
        private String offerId;
        private String offerTitle;
        private boolean hasAnotherGame;
        private int scenario;

        private Builder() {
        }

        public static Builder anEntityLoyaltyGame() {
            return new Builder();
        }

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder offerTitle(String offerTitle) {
            this.offerTitle = offerTitle;
            return this;
        }

        public Builder hasAnotherGame(boolean hasAnotherGame) {
            this.hasAnotherGame = hasAnotherGame;
            return this;
        }

        public Builder scenario(int scenario) {
            this.scenario = scenario;
            return this;
        }

        /**
         * Copies the four collected values into a new instance, so later Builder calls do not
         * change an entity already built, and build() can be called more than once.
         */
        public EntityLoyaltyGame build() {
            EntityLoyaltyGame entityLoyaltyGame = new EntityLoyaltyGame();
            entityLoyaltyGame.offerId = this.offerId;
            entityLoyaltyGame.offerTitle = this.offerTitle;
            entityLoyaltyGame.hasAnotherGame = this.hasAnotherGame;
            entityLoyaltyGame.scenario = this.scenario;
            return entityLoyaltyGame;
        }
    }
}
