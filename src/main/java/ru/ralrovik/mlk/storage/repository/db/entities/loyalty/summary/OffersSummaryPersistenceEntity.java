/*
 * Stores a loyalty offer summary as a mutable record of counters, flags and stub texts. Getters
 * return the public fields unchanged, and a nested builder fills them in one chain. equals and
 * hashCode both read the inherited msisdn together with every field, so they agree on which
 * records match. createEmpty and the builder leave msisdn as the base class sets it, so callers
 * assign it before hashing. No field is checked or derived from another: counts may be negative or
 * inconsistent, and stub texts may be set while hasStub is false.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OffersSummaryPersistenceEntity extends BaseDbEntity implements IOffersSummaryPersistenceEntity {
    /**
     * Set independently of the other counters; nothing here keeps it related to newCount or
     * newCountAll.
     */
    public int count;

    public boolean isOfferAvailable;

    public int newCount;

    public int newCountAll;

    public int newSuperOfferCount;

    public int subscriptionCount;

    public int newSubscriptionCount;

    public int allNewOffersCount;

    /**
     * hasStub and stubShow are separate flags, and nothing enforces a link between them or to the
     * stub texts.
     */
    public boolean hasStub;

    public boolean stubShow;

    public String stubImageUrl;

    public String stubTitle;

    public String stubSubtitle;

    public String stubTextButton;

    public String stubLinkButton;

    /**
     * Returns a record with every counter 0, every flag false and every stub text null, the same
     * state a builder gives when nothing is set. msisdn is not assigned here, so msisdn must be
     * set before hashCode is called on the result.
     */
    public static OffersSummaryPersistenceEntity createEmpty() {
        return new OffersSummaryPersistenceEntity();
    }

    /**
     * Requires an exact class match. Primitives are compared with ==, while msisdn and the five
     * stub strings use Objects.equals, so null equals null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OffersSummaryPersistenceEntity that = (OffersSummaryPersistenceEntity) o;
        return count == that.count &&
                isOfferAvailable == that.isOfferAvailable &&
                newCount == that.newCount &&
                newCountAll == that.newCountAll &&
                newSuperOfferCount == that.newSuperOfferCount &&
                subscriptionCount == that.subscriptionCount &&
                newSubscriptionCount == that.newSubscriptionCount &&
                allNewOffersCount == that.allNewOffersCount &&
                hasStub == that.hasStub &&
                stubShow == that.stubShow &&
                Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(stubImageUrl, that.stubImageUrl) &&
                Objects.equals(stubTitle, that.stubTitle) &&
                Objects.equals(stubSubtitle, that.stubSubtitle) &&
                Objects.equals(stubTextButton, that.stubTextButton) &&
                Objects.equals(stubLinkButton, that.stubLinkButton);
    }

    @Override
    public int getAllNewOffersCount() {
        return allNewOffersCount;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getNewCount() {
        return newCount;
    }

    @Override
    public int getNewCountAll() {
        return newCountAll;
    }

    @Override
    public int getNewSubscriptionCount() {
        return newSubscriptionCount;
    }

    @Override
    public int getNewSuperOfferCount() {
        return newSuperOfferCount;
    }

    @Override
    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    @Override
    public boolean hasStub() {
        return hasStub;
    }

    /**
     * Folds the inherited hash helper over msisdn and then the same fifteen fields that equals
     * compares, in declaration order. msisdn.longValue() throws NullPointerException when msisdn
     * is null, so set msisdn before using the entity as a map key or set member.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(
                msisdn.longValue()), count), isOfferAvailable), newCount), newCountAll), newSuperOfferCount),
                subscriptionCount), newSubscriptionCount), allNewOffersCount), hasStub), stubShow), stubImageUrl),
                stubTitle), stubSubtitle), stubTextButton), stubLinkButton);
    }

    @Override
    public boolean isOfferAvailable() {
        return isOfferAvailable;
    }

    /**
     * The stubGet accessors read stub fields whose names differ from the method names; for
     * example, stubGetImageUrl reads stubImageUrl.
     */
    @Override
    public String stubGetImageUrl() {
        return stubImageUrl;
    }

    @Override
    public String stubGetLinkButton() {
        return stubLinkButton;
    }

    @Override
    public String stubGetSubtitle() {
        return stubSubtitle;
    }

    @Override
    public String stubGetTextButton() {
        return stubTextButton;
    }

    @Override
    public String stubGetTitle() {
        return stubTitle;
    }

    @Override
    public boolean stubShow() {
        return stubShow;
    }

    /**
     * The constructor is private, so instances come only from aOffersSummaryPersistenceEntity.
     * Setters return the same builder for chaining, and the public fields can also be written
     * directly. Unset values keep Java defaults.
     */
    public static final class Builder {
        public int count;
        public boolean isOfferAvailable;
        public int newCount;
        public int newCountAll;
        public int newSuperOfferCount;
        public int subscriptionCount;
        public int newSubscriptionCount;
        public int allNewOffersCount;
        public boolean hasStub;
        public boolean stubShow;
        public String stubImageUrl;
        public String stubTitle;
        public String stubSubtitle;
        public String stubTextButton;
        public String stubLinkButton;

        private Builder() {
        }

        public static Builder aOffersSummaryPersistenceEntity() {
            return new Builder();
        }

        public Builder allNewOffersCount(int allNewOffersCount) {
            this.allNewOffersCount = allNewOffersCount;
            return this;
        }

        /**
         * Copies all fifteen builder fields into a new entity and does not set msisdn. The builder
         * can be reused, and each call returns a distinct object. For example,
         * count(3).newCount(1).build() gives count 3, newCount 1, every other counter 0 and all
         * stub texts null.
         */
        public OffersSummaryPersistenceEntity build() {
            OffersSummaryPersistenceEntity offersSummaryPersistenceEntity = new OffersSummaryPersistenceEntity();
            offersSummaryPersistenceEntity.count = this.count;
            offersSummaryPersistenceEntity.isOfferAvailable = this.isOfferAvailable;
            offersSummaryPersistenceEntity.newCount = this.newCount;
            offersSummaryPersistenceEntity.newCountAll = this.newCountAll;
            offersSummaryPersistenceEntity.newSuperOfferCount = this.newSuperOfferCount;
            offersSummaryPersistenceEntity.subscriptionCount = this.subscriptionCount;
            offersSummaryPersistenceEntity.newSubscriptionCount = this.newSubscriptionCount;
            offersSummaryPersistenceEntity.allNewOffersCount = this.allNewOffersCount;
            offersSummaryPersistenceEntity.hasStub = this.hasStub;
            offersSummaryPersistenceEntity.stubShow = this.stubShow;
            offersSummaryPersistenceEntity.stubImageUrl = this.stubImageUrl;
            offersSummaryPersistenceEntity.stubTitle = this.stubTitle;
            offersSummaryPersistenceEntity.stubSubtitle = this.stubSubtitle;
            offersSummaryPersistenceEntity.stubTextButton = this.stubTextButton;
            offersSummaryPersistenceEntity.stubLinkButton = this.stubLinkButton;
            return offersSummaryPersistenceEntity;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder hasStub(boolean hasStub) {
            this.hasStub = hasStub;
            return this;
        }

        public Builder isOfferAvailable(boolean isOfferAvailable) {
            this.isOfferAvailable = isOfferAvailable;
            return this;
        }

        public Builder newCount(int newCount) {
            this.newCount = newCount;
            return this;
        }

        public Builder newCountAll(int newCountAll) {
            this.newCountAll = newCountAll;
            return this;
        }

        public Builder newSubscriptionCount(int newSubscriptionCount) {
            this.newSubscriptionCount = newSubscriptionCount;
            return this;
        }

        public Builder newSuperOfferCount(int newSuperOfferCount) {
            this.newSuperOfferCount = newSuperOfferCount;
            return this;
        }

        /**
         * Stores the text as given; no URL format is checked.
         */
        public Builder stubImageUrl(String stubImageUrl) {
            this.stubImageUrl = stubImageUrl;
            return this;
        }

        public Builder stubLinkButton(String stubLinkButton) {
            this.stubLinkButton = stubLinkButton;
            return this;
        }

        public Builder stubShow(boolean stubShow) {
            this.stubShow = stubShow;
            return this;
        }

        public Builder stubSubtitle(String stubSubtitle) {
            this.stubSubtitle = stubSubtitle;
            return this;
        }

        public Builder stubTextButton(String stubTextButton) {
            this.stubTextButton = stubTextButton;
            return this;
        }

        public Builder stubTitle(String stubTitle) {
            this.stubTitle = stubTitle;
            return this;
        }

        /**
         * Like every setter here, accepts any int, including negative values.
         */
        public Builder subscriptionCount(int subscriptionCount) {
            this.subscriptionCount = subscriptionCount;
            return this;
        }
    }
}
