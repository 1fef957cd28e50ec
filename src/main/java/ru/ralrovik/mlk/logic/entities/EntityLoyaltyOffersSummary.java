/*
 * Holds the summary of a user's loyalty offers: a badge flag, super-offer, game and marathon
 * availability, the offer count, a capped display string for the game count, and the offer list.
 * The summary loader fills the flags and counts from raw server counts. The marathon summary is
 * kept as a storage-layer data entity rather than being converted. The boolean accessors are named
 * after the flags themselves, without an is or get prefix, except isGameAvailable.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyMarathonSummary;

public class EntityLoyaltyOffersSummary extends Entity {

    private boolean showBadge;
    private boolean superOfferAvailable;
    private boolean offersAvailable;
    private boolean isGameAvailable;
    /**
     * The raw offer count as an int. gameCount, by contrast, is text already capped for display.
     */
    private int offersCount;
    /**
     * Stays null unless the loader sees a positive new-offer count. When it is set, it holds a
     * number of at most 99 written as a string, for example "99" when the new-offer count is 150.
     */
    private String gameCount;
    private List<EntityLoyaltyOffer> offers;
    private boolean subscriptionOffersAvailable;
    private String newSubscriptionOffers;
    private boolean marathonGameAvailable;
    private boolean marathonRewardAvailable;
    /**
     * Stored as the data-layer type itself, so callers read the storage entity's own fields.
     */
    private DataEntityLoyaltyMarathonSummary marathonSummary;

    public DataEntityLoyaltyMarathonSummary getMarathonSummary() {
        return marathonSummary;
    }

    public boolean marathonGameAvailable() {
        return marathonGameAvailable;
    }

    public boolean marathonRewardAvailable() {
        return marathonRewardAvailable;
    }

    public void setMarathonGameAvailable(boolean marathonGameAvailable) {
        this.marathonGameAvailable = marathonGameAvailable;
    }

    public void setMarathonRewardAvailable(boolean marathonRewardAvailable) {
        this.marathonRewardAvailable = marathonRewardAvailable;
    }

    public void setMarathonSummary(DataEntityLoyaltyMarathonSummary marathonSummary) {
        this.marathonSummary = marathonSummary;
    }

    public void setNewSubscriptionOffers(String newSubscriptionOffers) {
        this.newSubscriptionOffers = newSubscriptionOffers;
    }

    public void setSubscriptionOffersAvailable(boolean subscriptionOffersAvailable) {
        this.subscriptionOffersAvailable = subscriptionOffersAvailable;
    }

    public String getGameCount() {
        return gameCount;
    }

    public List<EntityLoyaltyOffer> getOffers() {
        return offers;
    }

    public int getOffersCount() {
        return offersCount;
    }

    /**
     * Uses hasStringValue because gameCount is left unset when there are no new offers.
     */
    public boolean hasGameCount() {
        return hasStringValue(gameCount);
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public boolean isGameAvailable() {
        return isGameAvailable;
    }

    public boolean offersAvailable() {
        return offersAvailable;
    }

    public void setGameAvailable(boolean gameAvailable) {
        isGameAvailable = gameAvailable;
    }

    public void setGameCount(String gameCount) {
        this.gameCount = gameCount;
    }

    public void setOffers(List<EntityLoyaltyOffer> offers) {
        this.offers = offers;
    }

    public void setOffersAvailable(boolean offersAvailable) {
        this.offersAvailable = offersAvailable;
    }

    public void setOffersCount(int offersCount) {
        this.offersCount = offersCount;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public void setSuperOfferAvailable(boolean superOfferAvailable) {
        this.superOfferAvailable = superOfferAvailable;
    }

    public boolean showBadge() {
        return showBadge;
    }

    public boolean superOfferAvailable() {
        return superOfferAvailable;
    }
}
