/*
 * Holds one stored game banner as seven strings: title, subtitle, button text, stories id, image,
 * image URL and lottie. It exposes them through the interface getters. Equality and hashing use
 * msisdn from BaseDbEntity plus those seven fields. Cache metadata such as entityId, maxAge,
 * revalidate and cachedAt is left out, so copies that differ only in cache state compare equal.
 * The nested Builder fills only the seven banner fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class HezzlGameBannerPersistenceEntity extends BaseDbEntity
        implements IHezzlGameBannerPersistenceEntity {
    public String bannerTitle;
    public String bannerSubtitle;
    public String buttonText;
    public String infoStoriesId;
    /**
     * image and imageUrl are kept separately and each takes part in equality on its own.
     */
    public String image;
    public String imageUrl;
    public String lottie;

    @Override
    public String getBannerTitle() {
        return bannerTitle;
    }

    @Override
    public String getBannerSubtitle() {
        return bannerSubtitle;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getInfoStoriesId() {
        return infoStoriesId;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getLottie() {
        return lottie;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals a plain instance, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        HezzlGameBannerPersistenceEntity entity = (HezzlGameBannerPersistenceEntity) o;
        return Objects.equals(msisdn, entity.msisdn) &&
                Objects.equals(bannerTitle, entity.bannerTitle) &&
                Objects.equals(bannerSubtitle, entity.bannerSubtitle) &&
                Objects.equals(buttonText, entity.buttonText) &&
                Objects.equals(infoStoriesId, entity.infoStoriesId) &&
                Objects.equals(image, entity.image) &&
                Objects.equals(imageUrl, entity.imageUrl) &&
                Objects.equals(lottie, entity.lottie);
    }

    @Override
    public int hashCode() {
        // Starts from msisdn through the inherited hashDefault and folds in each field in the same
        // order equals compares them. Objects that are equal therefore hash from the same values.
        int hash = hashDefault(msisdn);
        hash = hash(hash, bannerTitle);
        hash = hash(hash, bannerSubtitle);
        hash = hash(hash, buttonText);
        hash = hash(hash, infoStoriesId);
        hash = hash(hash, image);
        hash = hash(hash, imageUrl);
        hash = hash(hash, lottie);
        return hash;
    }

    /**
     * Fields are public and can also be set directly. build never sets msisdn or the other base
     * fields, so they keep their defaults until the caller assigns them.
     */
    public static final class Builder {
        public String bannerTitle;
        public String bannerSubtitle;
        public String buttonText;
        public String infoStoriesId;
        public String image;
        public String imageUrl;
        public String lottie;

        /**
         * Private so instances come only from aHezzlGameBannerPersistenceEntity.
         */
        private Builder() {
        }

        public static Builder aHezzlGameBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder bannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
            return this;
        }

        public Builder bannerSubtitle(String bannerSubtitle) {
            this.bannerSubtitle = bannerSubtitle;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder infoStoriesId(String infoStoriesId) {
            this.infoStoriesId = infoStoriesId;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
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

        /**
         * Each call makes a new entity, so one builder can produce several independent copies.
         */
        public HezzlGameBannerPersistenceEntity build() {
            HezzlGameBannerPersistenceEntity hezzlGameBannerPersistenceEntity = new HezzlGameBannerPersistenceEntity();
            hezzlGameBannerPersistenceEntity.imageUrl = this.imageUrl;
            hezzlGameBannerPersistenceEntity.image = this.image;
            hezzlGameBannerPersistenceEntity.bannerSubtitle = this.bannerSubtitle;
            hezzlGameBannerPersistenceEntity.buttonText = this.buttonText;
            hezzlGameBannerPersistenceEntity.bannerTitle = this.bannerTitle;
            hezzlGameBannerPersistenceEntity.infoStoriesId = this.infoStoriesId;
            hezzlGameBannerPersistenceEntity.lottie = this.lottie;
            return hezzlGameBannerPersistenceEntity;
        }
    }
}
