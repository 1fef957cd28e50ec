/*
 * Stores one promo banner as a database entity tied to a parent through parentId, with its display
 * fields exposed via the interface getters. The nested Builder fills orderNumber and the banner
 * fields but not parentId. Equality and hashing use parentId plus the banner fields and skip
 * orderNumber.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.promobanners;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PromoBannerPersistenceEntity extends BaseDbEntity implements IPromoBannerPersistenceEntity {

    /**
     * Literal "parent_id", spelled to match the parentId field; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Carried by the Builder but left out of equals and hashCode, so banners that differ only here
     * are equal.
     */
    public int orderNumber;
    public String bannerId;
    public String imageUrl;
    public String lottie;
    public String bannerLink;
    public String openType;
    public String screenId;
    public String place;
    public boolean unlimited;
    public boolean closeButton;

    /**
     * Cannot be set through the Builder, so a built banner holds 0 here until the field is
     * assigned. It does take part in equality.
     */
    public long parentId;

    @Override
    public String bannerId() {
        return bannerId;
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
    public String bannerLink() {
        return bannerLink;
    }

    @Override
    public String openType() {
        return openType;
    }

    @Override
    public String screenId() {
        return screenId;
    }

    @Override
    public String place() {
        return place;
    }

    @Override
    public boolean unlimited() {
        return unlimited;
    }

    @Override
    public boolean closeButton() {
        return closeButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromoBannerPersistenceEntity that = (PromoBannerPersistenceEntity) o;
        // Requires the same class. The two boolean flags are compared with == and the rest with
        // Objects.equals, so two null strings match each other.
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

    @Override
    public int hashCode() {
        // Objects.hash boxes the two booleans and covers exactly the fields equals compares, so
        // hashing and equality stay consistent.
        return Objects.hash(parentId, bannerId, imageUrl, lottie, bannerLink, openType, screenId, place, unlimited, closeButton);
    }

    /**
     * Unlike the entity, its fields are private, so values enter only through the chaining
     * setters. Each build() returns a new entity.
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
         * Copies everything the builder holds. parentId is untouched and stays 0.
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
