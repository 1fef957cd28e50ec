/*
 * Holds one game center banner record: an image link, a stories id, text and link for a main and
 * an extra button, and two gradient colour values, alongside the msisdn kept by BaseDbEntity. The
 * eight public fields are read through the IGameCenterBannerPersistenceEntity getters. They are
 * filled either directly or by the nested Builder. Equality and hashing both cover msisdn plus the
 * eight fields, so two records match only when all nine values match.
 */
package ru.quararo.gamecenter.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GameCenterBannerPersistenceEntity extends BaseDbEntity implements IGameCenterBannerPersistenceEntity {

    /**
     * Like the other seven fields, this is public and mutable, and equals and hashCode read its
     * current value. Changing it after the entity is placed in a hash-based collection changes its
     * hash.
     */
    public String imageBannerLink;
    public String infoStoriesId;
    public String mainButtonText;
    public String mainButtonLink;
    public String extraButtonText;
    public String extraButtonLink;
    public String gradientColorStart;
    public String gradientColorEnd;

    @Override
    public String getImageBannerLink() {
        return imageBannerLink;
    }

    @Override
    public String getInfoStoriesId() {
        return infoStoriesId;
    }

    @Override
    public String getMainButtonText() {
        return mainButtonText;
    }

    @Override
    public String getMainButtonLink() {
        return mainButtonLink;
    }

    @Override
    public String getExtraButtonText() {
        return extraButtonText;
    }

    @Override
    public String getExtraButtonLink() {
        return extraButtonLink;
    }

    @Override
    public String getGradientColorStart() {
        return gradientColorStart;
    }

    @Override
    public String getGradientColorEnd() {
        return gradientColorEnd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        GameCenterBannerPersistenceEntity that = (GameCenterBannerPersistenceEntity) o;
        // Every comparison goes through Objects.equals, so null fields are allowed here and two
        // nulls count as equal.
        return Objects.equals(msisdn, that.msisdn)
                && java.util.Objects.equals(this.imageBannerLink, that.imageBannerLink)
                && java.util.Objects.equals(this.infoStoriesId, that.infoStoriesId)
                && java.util.Objects.equals(this.mainButtonText, that.mainButtonText)
                && java.util.Objects.equals(this.mainButtonLink, that.mainButtonLink)
                && java.util.Objects.equals(this.extraButtonText, that.extraButtonText)
                && java.util.Objects.equals(this.extraButtonLink, that.extraButtonLink)
                && java.util.Objects.equals(this.gradientColorStart, that.gradientColorStart)
                && java.util.Objects.equals(this.gradientColorEnd, that.gradientColorEnd);
    }

    @Override
    public int hashCode() {
        // Starts from hashDefault of the msisdn as a long, then folds each string in with hash, in
        // the same field order as equals. msisdn must be non-null here because longValue is called
        // on it, although equals accepts a null msisdn.
        return hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), imageBannerLink), infoStoriesId),
                mainButtonText), mainButtonLink), extraButtonText), extraButtonLink), gradientColorStart),
                gradientColorEnd);
    }

    public static final class Builder {

        /**
         * The builder's fields are public too, so they can be set without the fluent methods.
         */
        public String imageBannerLink;
        public String infoStoriesId;
        public String mainButtonText;
        public String mainButtonLink;
        public String extraButtonText;
        public String extraButtonLink;
        public String gradientColorStart;
        public String gradientColorEnd;

        private Builder() {
        }

        /**
         * Each call returns a fresh builder whose fields all start null until set.
         */
        public static Builder aGameCenterBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder imageBannerLink(String imageBannerLink) {
            this.imageBannerLink = imageBannerLink;
            return this;
        }

        public Builder infoStoriesId(String infoStoriesId) {
            this.infoStoriesId = infoStoriesId;
            return this;
        }

        public Builder mainButtonText(String mainButtonText) {
            this.mainButtonText = mainButtonText;
            return this;
        }

        public Builder mainButtonLink(String mainButtonLink) {
            this.mainButtonLink = mainButtonLink;
            return this;
        }

        public Builder extraButtonText(String extraButtonText) {
            this.extraButtonText = extraButtonText;
            return this;
        }

        public Builder extraButtonLink(String extraButtonLink) {
            this.extraButtonLink = extraButtonLink;
            return this;
        }

        public Builder gradientColorStart(String gradientColorStart) {
            this.gradientColorStart = gradientColorStart;
            return this;
        }

        public Builder gradientColorEnd(String gradientColorEnd) {
            this.gradientColorEnd = gradientColorEnd;
            return this;
        }

        /**
         * Copies only the eight banner fields and leaves msisdn as BaseDbEntity gives it to a new
         * instance, so msisdn must be assigned before hashCode is called. The builder keeps its
         * values, so repeated calls produce separate entities with the same fields.
         */
        public GameCenterBannerPersistenceEntity build() {
            GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity = new GameCenterBannerPersistenceEntity();
            gameCenterBannerPersistenceEntity.imageBannerLink = this.imageBannerLink;
            gameCenterBannerPersistenceEntity.infoStoriesId = this.infoStoriesId;
            gameCenterBannerPersistenceEntity.mainButtonText = this.mainButtonText;
            gameCenterBannerPersistenceEntity.mainButtonLink = this.mainButtonLink;
            gameCenterBannerPersistenceEntity.extraButtonText = this.extraButtonText;
            gameCenterBannerPersistenceEntity.extraButtonLink = this.extraButtonLink;
            gameCenterBannerPersistenceEntity.gradientColorStart = this.gradientColorStart;
            gameCenterBannerPersistenceEntity.gradientColorEnd = this.gradientColorEnd;
            return gameCenterBannerPersistenceEntity;
        }
    }
}
