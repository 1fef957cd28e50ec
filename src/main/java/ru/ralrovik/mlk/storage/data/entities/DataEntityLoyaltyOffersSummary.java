/*
 * Carries the loyalty-offer summary returned by the API: several offer and subscription counters,
 * an availability flag, an optional stub banner and marathon counters with an optional current
 * marathon. Every accessor reads or writes one field directly. The has* methods only test whether
 * the object reference is non-null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyOffersSummary extends DataEntityApiResponse {

    /**
     * Counters default to 0 and the flag to false when a setter is never called, so a zero is
     * indistinguishable from an absent value.
     */
    private int new_count;
    private int all_new_offers_count;
    private int new_superoffer_count;
    private int new_subscription_count;
    private int new_count_all;
    private int subscription_count;
    private int count;
    /**
     * May be null; callers should check hasStubBanner before using getStubBanner.
     */
    private DataEntityLoyaltyStub stubBanner;
    private boolean is_offer_available;
    /**
     * The marathon fields have getters but no setters in this class, so they change only through
     * whatever populates the object directly.
     */
    private int new_marathon_count;
    private int open_marathon_count;
    /**
     * May be null; hasPresentMarathon reports whether it is set.
     */
    private DataEntityLoyaltyMarathonSummary present_marathon;

    public int getNewMarathonCount() {
        return new_marathon_count;
    }

    public int getOpenMarathonCount() {
        return open_marathon_count;
    }

    public DataEntityLoyaltyMarathonSummary getPresentMarathon() {
        return present_marathon;
    }

    /**
     * Tests the reference only and does not look inside the marathon summary.
     */
    public boolean hasPresentMarathon() {
        return present_marathon != null;
    }

    public int getAllNewOffersCount() {
        return all_new_offers_count;
    }

    public int getCount() {
        return count;
    }

    public int getNewCount() {
        return new_count;
    }

    public int getNewCountAll() {
        return new_count_all;
    }

    public int getNewSubscriptionCount() {
        return new_subscription_count;
    }

    public int getNewSuperOfferCount() {
        return new_superoffer_count;
    }

    public DataEntityLoyaltyStub getStubBanner() {
        return stubBanner;
    }

    public int getSubscriptionCount() {
        return subscription_count;
    }

    /**
     * A non-null banner counts as present even if its own fields are empty.
     */
    public boolean hasStubBanner() {
        return stubBanner != null;
    }

    public boolean isOfferAvailable() {
        return is_offer_available;
    }

    public void setAllNewOffersCount(int all_new_offers_count) {
        this.all_new_offers_count = all_new_offers_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNewCount(int new_count) {
        this.new_count = new_count;
    }

    public void setNewCountAll(int new_count_all) {
        this.new_count_all = new_count_all;
    }

    public void setNewSubscriptionCount(int new_subscription_count) {
        this.new_subscription_count = new_subscription_count;
    }

    public void setNewSuperOfferCount(int new_superoffer_count) {
        this.new_superoffer_count = new_superoffer_count;
    }

    /**
     * Writes is_offer_available, which isOfferAvailable reads back.
     */
    public void setOfferAvailable(boolean offer_available) {
        is_offer_available = offer_available;
    }

    public void setStubBanner(DataEntityLoyaltyStub stubBanner) {
        this.stubBanner = stubBanner;
    }

    public void setSubscriptionCount(int subscription_count) {
        this.subscription_count = subscription_count;
    }
}
