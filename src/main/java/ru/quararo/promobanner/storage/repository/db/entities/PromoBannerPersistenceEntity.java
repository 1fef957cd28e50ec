/*
 * Mutable record for one promo banner, built from network data by PromoBannersMapper through the
 * nested Builder. Public fields hold the values, and the interface accessors return them
 * unchanged. orderNumber holds the banner's index in the source list. Equality and hashing cover
 * parentId and all banner attributes but skip orderNumber and inherited state, so the same banner
 * at two positions compares equal.
 */
package ru.quararo.promobanner.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PromoBannerPersistenceEntity extends BaseDbEntity implements IPromoBannerPersistenceEntity {

    /**
     * Key text "parent_id", the snake-case form of the parentId field name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Zero-based position in the list the banner was mapped from, set by PromoBannersMapper; for
     * example 2 for the third banner.
     */
    public int orderNumber;

    /**
     * Not set by the Builder, so built entities start with 0 here; it takes part in equals and
     * hashCode.
     */
    public long parentId;

    public String bannerId;

    public String imageUrl;

    public String lottie;

    public String bannerLink;

    public String openType;

    public String screenId;

    public String place;

    public boolean unlimited;

    public boolean closeButton;

    @Override
    public String bannerId() {
        return bannerId;
    }

    @Override
    public String bannerLink() {
        return bannerLink;
    }

    @Override
    public boolean closeButton() {
        return closeButton;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String lottie() {
        return lottie;
    }

    @Override
    public String openType() {
        return openType;
    }

    @Override
    public String place() {
        return place;
    }

    @Override
    public String screenId() {
        return screenId;
    }

    @Override
    public boolean unlimited() {
        return unlimited;
    }

    /**
     * Requires an exact class match, so a subclass instance never equals this one even with
     * identical fields; the flags compare directly, while strings and parentId go through
     * Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        PromoBannerPersistenceEntity that = (PromoBannerPersistenceEntity) other;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(bannerId, that.bannerId) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(lottie, that.lottie) &&
                Objects.equals(bannerLink, that.bannerLink) &&
                Objects.equals(openType, that.openType) &&
                Objects.equals(screenId, that.screenId) &&
                Objects.equals(place, that.place) &&
                unlimited == that.unlimited &&
                closeButton == that.closeButton;
    }

    /**
     * Hashes exactly the fields equals compares, so equal entities get equal hash codes;
     * orderNumber is left out of both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, bannerId, imageUrl, lottie, bannerLink, openType, screenId, place, unlimited, closeButton);
    }

    /**
     * Fluent builder: each setter stores its value and returns this so calls chain, and unset
     * fields keep Java defaults (null strings, false flags, order 0).
     */
    public static final class Builder {

        private int orderNumber;
        private String bannerId;
        private String imageUrl;
        private String lottie;
        private String bannerLink;
        private String openType;
        private String screenId;
        private String place;
        private boolean unlimited;
        private boolean closeButton;

        private Builder() {
        }

        /**
         * Only way to get a Builder, since its constructor is private.
         */
        public static Builder aPromoBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder bannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder lottie(String lottie) {
            this.lottie = lottie;
            return this;
        }

        public Builder bannerLink(String bannerLink) {
            this.bannerLink = bannerLink;
            return this;
        }

        public Builder openType(String openType) {
            this.openType = openType;
            return this;
        }

        public Builder screenId(String screenId) {
            this.screenId = screenId;
            return this;
        }

        public Builder place(String place) {
            this.place = place;
            return this;
        }

        public Builder unlimited(boolean unlimited) {
            this.unlimited = unlimited;
            return this;
        }

        public Builder closeButton(boolean closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        /**
         * Copies each builder field into a new entity, leaving parentId at 0. Each call makes a
         * separate entity, so one builder can produce several.
         */
        public PromoBannerPersistenceEntity build() {
            PromoBannerPersistenceEntity promoBannerPersistenceEntity = new PromoBannerPersistenceEntity();
            promoBannerPersistenceEntity.orderNumber = this.orderNumber;
            promoBannerPersistenceEntity.bannerId = this.bannerId;
            promoBannerPersistenceEntity.imageUrl = this.imageUrl;
            promoBannerPersistenceEntity.lottie = this.lottie;
            promoBannerPersistenceEntity.bannerLink = this.bannerLink;
            promoBannerPersistenceEntity.openType = this.openType;
            promoBannerPersistenceEntity.screenId = this.screenId;
            promoBannerPersistenceEntity.place = this.place;
            promoBannerPersistenceEntity.unlimited = this.unlimited;
            promoBannerPersistenceEntity.closeButton = this.closeButton;
            return promoBannerPersistenceEntity;
        }
    }
}
