/*
 * Stores a snapshot of offer and display settings: a list of PersonalOfferPersistenceEntity plus
 * flat fields for a super offer, games and a stub, all as public fields read through the
 * IContentAvailablePersistenceEntity accessors. Instances are assembled by the nested Builder,
 * whose build() copies its collected values into a new entity. The builder never sets the
 * inherited msisdn. equals and hashCode both cover msisdn and every field declared here, so two
 * records match only when all of them agree.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ContentAvailablePersistenceEntity extends BaseDbEntity implements IContentAvailablePersistenceEntity {

    /**
     * Starts as an empty list, so offers() can copy it on a fresh instance. The Builder replaces
     * it with whatever list it holds, which is null if null was passed to Builder.offers.
     */
    public List<PersonalOfferPersistenceEntity> offers = new ArrayList<>();
    public boolean isSuperOfferAvailable;
    public String superOfferImagePreview;
    public String superOfferTextButton;
    public boolean isGameAvailable;
    public int gamesAmount;
    public String gameBannerUrl;
    public boolean hasStub;
    public String stubImageName;
    public String stubTitle;
    public String stubSubtitle;
    public String stubTextButton;
    public String stubLinkButton;

    /**
     * Matches only the exact same class, so a subclass instance never equals this one. Compares
     * the inherited msisdn and every field declared here. A field added later must go into both
     * this method and hashCode, or equal objects may hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContentAvailablePersistenceEntity that = (ContentAvailablePersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn) &&
                UtilCollections.equal(offers, that.offers) &&
                isSuperOfferAvailable == that.isSuperOfferAvailable &&
                Objects.equals(superOfferImagePreview, that.superOfferImagePreview) &&
                Objects.equals(superOfferTextButton, that.superOfferTextButton) &&
                isGameAvailable == that.isGameAvailable &&
                gamesAmount == that.gamesAmount &&
                Objects.equals(gameBannerUrl, that.gameBannerUrl) &&
                hasStub == that.hasStub &&
                Objects.equals(stubImageName, that.stubImageName) &&
                Objects.equals(stubTitle, that.stubTitle) &&
                Objects.equals(stubSubtitle, that.stubSubtitle) &&
                Objects.equals(stubTextButton, that.stubTextButton) &&
                Objects.equals(stubLinkButton, that.stubLinkButton);
    }

    /**
     * Folds the fields in the same order as equals, starting from hashDefault of msisdn. msisdn is
     * unboxed with longValue(), so it must be non-null here or a NullPointerException is thrown.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), offers), isSuperOfferAvailable), superOfferImagePreview), superOfferTextButton), isGameAvailable), gamesAmount), gameBannerUrl), hasStub), stubImageName), stubTitle), stubSubtitle), stubTextButton), stubLinkButton);
    }

    /**
     * Returns a new ArrayList holding the same offer objects, widened to the interface type.
     * Adding or removing elements in the result leaves this entity's list unchanged, but the
     * offers themselves are shared. Throws NullPointerException if offers is null.
     */
    @Override
    public List<IPersonalOfferPersistenceEntity> offers() {
        return new ArrayList<>(offers);
    }

    @Override
    public boolean isSuperOfferAvailable() {
        return isSuperOfferAvailable;
    }

    @Override
    public String superOfferImagePreview() {
        return superOfferImagePreview;
    }

    @Override
    public String superOfferTextButton() {
        return superOfferTextButton;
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
    public String stubGetImageName() {
        return stubImageName;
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
     * Fluent builder: each setter stores its argument and returns this builder, and build() copies
     * the collected values into a new entity. Unset fields keep Java defaults (false, 0, null),
     * except offers, which starts as an empty list.
     */
    public final static class Builder {
        private List<PersonalOfferPersistenceEntity> offers = new ArrayList<>();
        private boolean isSuperOfferAvailable;
        private String superOfferImagePreview;
        private String superOfferTextButton;
        private boolean isGameAvailable;
        private int gamesAmount;
        private String gameBannerUrl;
        private boolean hasStub;
        private String stubImageName;
        private String stubTitle;
        private String stubSubtitle;
        private String stubTextButton;
        private String stubLinkButton;

        /**
         * Private, so instances come only from aContentAvailablePersistenceEntity().
         */
        private Builder() {
        }

        public static Builder aContentAvailablePersistenceEntity() {
            return new Builder();
        }

        /**
         * Keeps the caller's list reference as is, so later changes to that list show up in the
         * built entity.
         */
        public Builder offers(List<PersonalOfferPersistenceEntity> offers) {
            this.offers = offers;
            return this;
        }

        public Builder isSuperOfferAvailable(boolean isSuperOfferAvailable) {
            this.isSuperOfferAvailable = isSuperOfferAvailable;
            return this;
        }

        public Builder superOfferImagePreview(String superOfferImagePreview) {
            this.superOfferImagePreview = superOfferImagePreview;
            return this;
        }

        public Builder superOfferTextButton(String superOfferTextButton) {
            this.superOfferTextButton = superOfferTextButton;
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

        public Builder stubImageName(String stubImageName) {
            this.stubImageName = stubImageName;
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
         * Creates a fresh entity on each call but hands over the same offers list reference, so
         * two entities built from one builder share one list. msisdn is not assigned here and must
         * be set on the entity separately.
         */
        public ContentAvailablePersistenceEntity build() {
            ContentAvailablePersistenceEntity entity = new ContentAvailablePersistenceEntity();
            entity.offers = offers;
            entity.isSuperOfferAvailable = isSuperOfferAvailable;
            entity.superOfferImagePreview = superOfferImagePreview;
            entity.superOfferTextButton = superOfferTextButton;
            entity.isGameAvailable = isGameAvailable;
            entity.gamesAmount = gamesAmount;
            entity.gameBannerUrl = gameBannerUrl;
            entity.hasStub = hasStub;
            entity.stubImageName = stubImageName;
            entity.stubTitle = stubTitle;
            entity.stubSubtitle = stubSubtitle;
            entity.stubTextButton = stubTextButton;
            entity.stubLinkButton = stubLinkButton;
            return entity;
        }
    }
}
