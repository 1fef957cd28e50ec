/*
 * Holds the loyalty section of the remote config as six flags. DataEntityAppConfig reads them
 * through its loyalty accessors behind hasLoyalty(). All start false except the personal offer
 * section.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigLoyalty extends BaseEntity {

    private boolean showCashbackChecks;
    private boolean showGameCenter;
    private boolean showHezzlGame;
    /**
     * Starts true, so showLoyaltyPersonalOffers() and showPersonalOffers() return true on a fresh
     * config until setShowPersonalOfferSection(false) runs.
     */
    private boolean showPersonalOfferSection = true;
    private boolean showSuperOffer;
    private boolean showMarathon;

    public boolean showMarathon() {
        return showMarathon;
    }

    public void setShowCashbackChecks(boolean showCashbackChecks) {
        this.showCashbackChecks = showCashbackChecks;
    }

    public void setShowGameCenter(boolean showGameCenter) {
        this.showGameCenter = showGameCenter;
    }

    public void setShowPersonalOfferSection(boolean showPersonalOfferSection) {
        this.showPersonalOfferSection = showPersonalOfferSection;
    }

    public boolean showCashbackChecks() {
        return showCashbackChecks;
    }

    public boolean showGameCenter() {
        return showGameCenter;
    }

    public boolean showHezzlGame() {
        return showHezzlGame;
    }

    public boolean showPersonalOfferSection() {
        return showPersonalOfferSection;
    }

    public boolean showSuperOffer() {
        return showSuperOffer;
    }
}
