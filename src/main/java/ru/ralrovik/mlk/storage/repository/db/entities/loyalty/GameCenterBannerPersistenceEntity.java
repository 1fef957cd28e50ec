/*
 * Holds one game-center banner record on top of the msisdn kept by BaseDbEntity: an image link, a
 * shadow color, a stories id, two buttons with text, color and link each, and the two ends of a
 * gradient, all as strings. The nested Builder fills the public fields, and the
 * IGameCenterBannerPersistenceEntity getters read them back. equals and hashCode use the same
 * twelve values in the same order, so two records match only when msisdn and all eleven strings
 * match.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GameCenterBannerPersistenceEntity extends BaseDbEntity
    implements IGameCenterBannerPersistenceEntity {

    /**
     * Compares by value rather than by identity. Any of the strings may be null, since
     * Objects.equals treats two nulls as equal and a null as unequal to any string.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance never equals an instance of this class,
        // even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GameCenterBannerPersistenceEntity that = (GameCenterBannerPersistenceEntity) o;
        return Objects.equals(msisdn, that.msisdn)
            && Objects.equals(imageBannerLink, that.imageBannerLink)
            && Objects.equals(bannerShadowColor, that.bannerShadowColor)
            && Objects.equals(infoStoriesId, that.infoStoriesId)
            && Objects.equals(mainButtonText, that.mainButtonText)
            && Objects.equals(mainButtonColor, that.mainButtonColor)
            && Objects.equals(mainButtonLink, that.mainButtonLink)
            && Objects.equals(extraButtonText, that.extraButtonText)
            && Objects.equals(extraButtonColor, that.extraButtonColor)
            && Objects.equals(extraButtonLink, that.extraButtonLink)
            && Objects.equals(gradientColorStart, that.gradientColorStart)
            && Objects.equals(gradientColorEnd, that.gradientColorEnd);
    }

    /**
     * Seeds the hash from msisdn through the inherited hashDefault, then folds each string in
     * through the inherited hash, innermost call first, in the same order equals checks them.
     * msisdn.longValue() needs msisdn set, so a record with a null msisdn throws
     * NullPointerException here. A field added to equals must also be added here, or equal records
     * could hash apart.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()),
            imageBannerLink),
            bannerShadowColor),
            infoStoriesId),
            mainButtonText),
            mainButtonColor),
            mainButtonLink),
            extraButtonText),
            extraButtonColor),
            extraButtonLink),
            gradientColorStart),
            gradientColorEnd);
    }

    /**
     * Public and mutable, so any holder can change them after build. Changing one while the record
     * sits in a HashSet or serves as a HashMap key changes its hash and strands it there.
     */
    public String imageBannerLink;
    public String bannerShadowColor;
    public String infoStoriesId;
    public String mainButtonText;
    public String mainButtonColor;
    public String mainButtonLink;
    public String extraButtonText;
    public String extraButtonColor;
    public String extraButtonLink;
    public String gradientColorStart;
    public String gradientColorEnd;

    @Override
    public String getImageBannerLink() {
        return imageBannerLink;
    }

    @Override
    public String getBannerShadowColor() {
        return bannerShadowColor;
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
    public String getMainButtonColor() {
        return mainButtonColor;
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
    public String getExtraButtonColor() {
        return extraButtonColor;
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

    /**
     * Collects the eleven string values one setter at a time, and unset values stay null. It never
     * sets msisdn, so a built record keeps whatever msisdn BaseDbEntity starts with until
     * something assigns it.
     */
    public static final class Builder {
        public String imageBannerLink;
        public String bannerShadowColor;
        public String infoStoriesId;
        public String mainButtonText;
        public String mainButtonColor;
        public String mainButtonLink;
        public String extraButtonText;
        public String extraButtonColor;
        public String extraButtonLink;
        public String gradientColorStart;
        public String gradientColorEnd;

        private Builder() {
        }

        /**
         * The only way to get a Builder, since the constructor is private. Each call gives a fresh
         * builder with every value null.
         */
        public static Builder aGameCenterBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder imageBannerLink(String imageBannerLink) {
            this.imageBannerLink = imageBannerLink;
            return this;
        }

        public Builder bannerShadowColor(String bannerShadowColor) {
            this.bannerShadowColor = bannerShadowColor;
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

        public Builder mainButtonColor(String mainButtonColor) {
            this.mainButtonColor = mainButtonColor;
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

        public Builder extraButtonColor(String extraButtonColor) {
            this.extraButtonColor = extraButtonColor;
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
         * Copies the current values into a new entity. One builder can therefore build several
         * records, and later setter calls do not touch records already built.
         */
        public GameCenterBannerPersistenceEntity build() {
            GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity = new GameCenterBannerPersistenceEntity();
            gameCenterBannerPersistenceEntity.imageBannerLink = imageBannerLink;
            gameCenterBannerPersistenceEntity.bannerShadowColor = bannerShadowColor;
            gameCenterBannerPersistenceEntity.infoStoriesId = infoStoriesId;
            gameCenterBannerPersistenceEntity.mainButtonText = mainButtonText;
            gameCenterBannerPersistenceEntity.mainButtonColor = mainButtonColor;
            gameCenterBannerPersistenceEntity.mainButtonLink = mainButtonLink;
            gameCenterBannerPersistenceEntity.extraButtonText = extraButtonText;
            gameCenterBannerPersistenceEntity.extraButtonColor = extraButtonColor;
            gameCenterBannerPersistenceEntity.extraButtonLink = extraButtonLink;
            gameCenterBannerPersistenceEntity.gradientColorStart = gradientColorStart;
            gameCenterBannerPersistenceEntity.gradientColorEnd = gradientColorEnd;
            return gameCenterBannerPersistenceEntity;
        }
    }
}
