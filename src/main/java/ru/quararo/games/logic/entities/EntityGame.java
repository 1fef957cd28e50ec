/*
 * Read-only description of one game offer: its offer id and title, a scenario code from
 * EnumGameScenario, and whether another game is available. The nested Builder collects the values,
 * and build copies each builder field into a new EntityGame. The is* methods each compare the
 * stored scenario against a single scenario constant.
 */
package ru.quararo.games.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityGame implements Entity {

    private String offerId;
    private String offerTitle;
    /**
     * Holds one of the EnumGameScenario ints. The annotation has source-only retention, so nothing
     * checks the value at runtime.
     */
    @EnumGameScenario
    private int scenario;
    private boolean hasAnotherGame;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    /**
     * The emptiness test is delegated to hasStringValue from Entity, while the plain getter can
     * still return null when the builder was never given an id.
     */
    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public boolean hasOfferTitle() {
        return hasStringValue(offerTitle);
    }

    public int getScenario() {
        return scenario;
    }

    public boolean hasAnotherGame() {
        return hasAnotherGame;
    }

    public boolean isArt() {
        return scenario == EnumGameScenario.ART;
    }

    public boolean isWires() {
        return scenario == EnumGameScenario.WIRES;
    }

    public boolean isInsects() {
        return scenario == EnumGameScenario.INSECTS;
    }

    public boolean isMaze() {
        return scenario == EnumGameScenario.MAZE;
    }

    public static final class Builder {
        private String offerId;
        private String offerTitle;
        private boolean hasAnotherGame;
        /**
         * Starts at 0, which equals EnumGameScenario.ART, so a game built without calling
         * scenario() reports isArt() as true.
         */
        private int scenario;

        private Builder() {
        }

        public static Builder anEntityGame() {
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

        public Builder scenario(@EnumGameScenario int scenario) {
            this.scenario = scenario;
            return this;
        }

        /**
         * Each call returns a new EntityGame, so one builder can produce several games, and later
         * builder calls do not change games already built.
         */
        public EntityGame build() {
            EntityGame entityGame = new EntityGame();
            entityGame.offerId = this.offerId;
            entityGame.offerTitle = this.offerTitle;
            entityGame.hasAnotherGame = this.hasAnotherGame;
            entityGame.scenario = this.scenario;
            return entityGame;
        }
    }
}
