/*
 * Holds which loyalty content is available for an msisdn: a list of offer entities, flags and a
 * count for games, a game banner URL, and a stub made of an image, title, subtitle and button text
 * and link. The nested Builder gathers the values and build copies them into the public fields,
 * and readers go through the ILoyaltyContentAvailablePersistenceEntity methods. equals and
 * hashCode cover msisdn and all eleven of the class's own values, in the same order.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoyaltyContentAvailablePersistenceEntity extends BaseDbEntity
    implements ILoyaltyContentAvailablePersistenceEntity {

    /**
     * Starts as an empty list rather than null, so offers() works on an entity created without the
     * builder. It holds concrete LoyaltyOfferPersistenceEntity items, while the interface exposes
     * them as ILoyaltyOfferPersistenceEntity.
     */
    public List<LoyaltyOfferPersistenceEntity> offers = new ArrayList<>();
    public boolean isSuperOfferAvailable;
    public boolean isGameAvailable;
    public int gamesAmount;
    public String gameBannerUrl;
    public boolean hasStub;
    public String stubImageUrl;
    public String stubTitle;
    public String stubSubtitle;
    public String stubTextButton;
    public String stubLinkButton;

    /**
     * Returns a new ArrayList on each call, which does two things. It widens the element type to
     * the interface, which the stored List<LoyaltyOfferPersistenceEntity> cannot be cast to, and
     * it stops callers who add or remove items from changing this entity. The offer objects
     * themselves are shared, not copied. A null offers field, reachable through
     * Builder.offers(null), makes the ArrayList constructor throw NullPointerException.
     */
    @Override
    public List<ILoyaltyOfferPersistenceEntity> offers() {
        return new ArrayList<>(offers);
    }

    @Override
    public boolean isSuperOfferAvailable() {
        return isSuperOfferAvailable;
    }

    @Override
    public boolean isGameAvailable() {
        return isGameAvailable;
    }

    @Override
    public int gamesAmount() {
        return gamesAmount;
    }

    @Override
    public String gameBannerUrl() {
        return gameBannerUrl;
    }

    @Override
    public boolean hasStub() {
        return hasStub;
    }

    @Override
    public String stubGetImageUrl() {
        return stubImageUrl;
    }

    @Override
    public String stubGetTitle() {
        return stubTitle;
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
    public String stubGetLinkButton() {
        return stubLinkButton;
    }

    /**
     * Offers are compared through UtilCollections.equal and every other field through == or
     * Objects.equals. The getClass check keeps subclass instances from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoyaltyContentAvailablePersistenceEntity that = (LoyaltyContentAvailablePersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn)
            && UtilCollections.equal(offers, that.offers)
            && isSuperOfferAvailable == that.isSuperOfferAvailable
            && isGameAvailable == that.isGameAvailable
            && gamesAmount == that.gamesAmount
            && Objects.equals(gameBannerUrl, that.gameBannerUrl)
            && hasStub == that.hasStub
            && Objects.equals(stubImageUrl, that.stubImageUrl)
            && Objects.equals(stubTitle, that.stubTitle)
            && Objects.equals(stubSubtitle, that.stubSubtitle)
            && Objects.equals(stubTextButton, that.stubTextButton)
            && Objects.equals(stubLinkButton, that.stubLinkButton);
    }

    /**
     * Seeds the hash from msisdn through the inherited hashDefault, then folds the fields in
     * through hash in the same order as equals. msisdn must be non-null here, since longValue is
     * called on it.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()),
            offers),
            isSuperOfferAvailable),
            isGameAvailable),
            gamesAmount),
            gameBannerUrl),
            hasStub),
            stubImageUrl),
            stubTitle),
            stubSubtitle),
            stubTextButton),
            stubLinkButton);
    }

    /**
     * Unlike the entity's fields, these are private, so values enter only through the chained
     * setters. offers defaults to an empty list in the constructor, and the rest default to false,
     * zero or null.
     */
    public static final class Builder {
        private List<LoyaltyOfferPersistenceEntity> offers;
        private boolean isSuperOfferAvailable;
        private boolean isGameAvailable;
        private int gamesAmount;
        private String gameBannerUrl;
        private boolean hasStub;
        private String stubImageUrl;
        private String stubTitle;
        private String stubSubtitle;
        private String stubTextButton;
        private String stubLinkButton;

        private Builder() {
            offers = new ArrayList<>();
        }

        public static Builder aContentAvailablePersistenceEntity() {
            return new Builder();
        }

        /**
         * Keeps the caller's list itself, not a copy, and build hands that same list to the
         * entity. Later changes to the list therefore show up in the built record and in its hash.
         */
        public Builder offers(List<LoyaltyOfferPersistenceEntity> offers) {
            this.offers = offers;
            return this;
        }

        public Builder isSuperOfferAvailable(boolean isSuperOfferAvailable) {
            this.isSuperOfferAvailable = isSuperOfferAvailable;
            return this;
        }

        public Builder isGameAvailable(boolean isGameAvailable) {
            this.isGameAvailable = isGameAvailable;
            return this;
        }

        public Builder gamesAmount(int gamesAmount) {
            this.gamesAmount = gamesAmount;
            return this;
        }

        public Builder gameBannerUrl(String gameBannerUrl) {
            this.gameBannerUrl = gameBannerUrl;
            return this;
        }

        public Builder hasStub(boolean hasStub) {
            this.hasStub = hasStub;
            return this;
        }

        public Builder stubImageUrl(String stubImageUrl) {
            this.stubImageUrl = stubImageUrl;
            return this;
        }

        public Builder stubTitle(String stubTitle) {
            this.stubTitle = stubTitle;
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

        public Builder stubLinkButton(String stubLinkButton) {
            this.stubLinkButton = stubLinkButton;
            return this;
        }

        /**
         * Copies each builder value into a new entity. Entities built twice from one builder share
         * the same offers list, and msisdn is not set here.
         */
        public LoyaltyContentAvailablePersistenceEntity build() {
            LoyaltyContentAvailablePersistenceEntity contentAvailablePersistenceEntity = new LoyaltyContentAvailablePersistenceEntity();
            contentAvailablePersistenceEntity.offers = offers;
            contentAvailablePersistenceEntity.isSuperOfferAvailable = isSuperOfferAvailable;
            contentAvailablePersistenceEntity.isGameAvailable = isGameAvailable;
            contentAvailablePersistenceEntity.gamesAmount = gamesAmount;
            contentAvailablePersistenceEntity.gameBannerUrl = gameBannerUrl;
            contentAvailablePersistenceEntity.hasStub = hasStub;
            contentAvailablePersistenceEntity.stubImageUrl = stubImageUrl;
            contentAvailablePersistenceEntity.stubTitle = stubTitle;
            contentAvailablePersistenceEntity.stubSubtitle = stubSubtitle;
            contentAvailablePersistenceEntity.stubTextButton = stubTextButton;
            contentAvailablePersistenceEntity.stubLinkButton = stubLinkButton;
            return contentAvailablePersistenceEntity;
        }
    }
}
