/*
 * Stores a game center banner's display settings as eleven public strings, which the
 * IGameCenterBannerPersistenceEntity getters return unchanged. They cover an image link, shadow
 * color, stories id, two buttons each with text, color and link, and a two-color gradient. equals
 * and hashCode both cover the inherited msisdn plus all eleven strings, so two banners with
 * different msisdn values never compare equal. The Builder sets only the eleven strings; msisdn
 * keeps whatever BaseDbEntity gives a new instance.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class GameCenterBannerPersistenceEntity extends BaseDbEntity implements IGameCenterBannerPersistenceEntity {

    /**
     * First string in both the equality checks and the hash chain, right after msisdn.
     */
    public String imageBannerLink;
    public String bannerShadowColor;
    public String infoStoriesId;
    /**
     * The fields from here to extraButtonLink come in text, color and link triples, main button
     * first. equals, hashCode and build all list them in this same order.
     */
    public String mainButtonText;
    public String mainButtonColor;
    public String mainButtonLink;
    public String extraButtonText;
    public String extraButtonColor;
    public String extraButtonLink;
    /**
     * The gradient's start and end colors are kept as plain strings; no color format is checked
     * anywhere in this class.
     */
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
     * Requires the exact same class, so an instance of a subclass never equals one of this class.
     * Each check is negated and or-ed, so evaluation ends at the first mismatch. The result is
     * true only when msisdn and all eleven strings match under Objects.equals, where two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GameCenterBannerPersistenceEntity that = (GameCenterBannerPersistenceEntity) o;
        return !(!Objects.equals(msisdn, that.msisdn) ||
                !Objects.equals(imageBannerLink, that.imageBannerLink) ||
                !Objects.equals(bannerShadowColor, that.bannerShadowColor) ||
                !Objects.equals(infoStoriesId, that.infoStoriesId) ||
                !Objects.equals(mainButtonText, that.mainButtonText) ||
                !Objects.equals(mainButtonColor, that.mainButtonColor) ||
                !Objects.equals(mainButtonLink, that.mainButtonLink) ||
                !Objects.equals(extraButtonText, that.extraButtonText) ||
                !Objects.equals(extraButtonColor, that.extraButtonColor) ||
                !Objects.equals(extraButtonLink, that.extraButtonLink) ||
                !Objects.equals(gradientColorStart, that.gradientColorStart) ||
                !Objects.equals(gradientColorEnd, that.gradientColorEnd));
    }

    /**
     * Builds the hash from the inside out, starting from hashDefault of msisdn's long value. Each
     * enclosing hash call folds in one more string, imageBannerLink first and gradientColorEnd
     * last. The nesting order fixes the result, so reordering the arguments changes every hash
     * code. msisdn must be non-null here, since longValue is called on it directly.
     */
    @Override
    public int hashCode() {
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), imageBannerLink), bannerShadowColor), infoStoriesId), mainButtonText), mainButtonColor), mainButtonLink), extraButtonText), extraButtonColor), extraButtonLink), gradientColorStart), gradientColorEnd);
    }

    /**
     * The builder fields mirror the entity's eleven strings. Each setter assigns one of them and
     * returns the builder, so calls chain in any order, and any field left unset stays null in the
     * built entity.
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
         * The only way to get a builder, since the constructor is private.
         */
        public static GameCenterBannerPersistenceEntity.Builder aGameCenterBannerPersistenceEntity() {
            return new GameCenterBannerPersistenceEntity.Builder();
        }

        public GameCenterBannerPersistenceEntity.Builder imageBannerLink(String imageBannerLink) {
            this.imageBannerLink = imageBannerLink;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder bannerShadowColor(String bannerShadowColor) {
            this.bannerShadowColor = bannerShadowColor;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder infoStoriesId(String infoStoriesId) {
            this.infoStoriesId = infoStoriesId;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder mainButtonText(String mainButtonText) {
            this.mainButtonText = mainButtonText;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder mainButtonColor(String mainButtonColor) {
            this.mainButtonColor = mainButtonColor;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder mainButtonLink(String mainButtonLink) {
            this.mainButtonLink = mainButtonLink;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder extraButtonText(String extraButtonText) {
            this.extraButtonText = extraButtonText;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder extraButtonColor(String extraButtonColor) {
            this.extraButtonColor = extraButtonColor;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder extraButtonLink(String extraButtonLink) {
            this.extraButtonLink = extraButtonLink;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder gradientColorStart(String gradientColorStart) {
            this.gradientColorStart = gradientColorStart;
            return this;
        }

        public GameCenterBannerPersistenceEntity.Builder gradientColorEnd(String gradientColorEnd) {
            this.gradientColorEnd = gradientColorEnd;
            return this;
        }

        /**
         * Creates a new entity on every call and copies the current values into it. One builder
         * can therefore be reused to produce several banners that differ in a few fields.
         */
        public GameCenterBannerPersistenceEntity build() {
            GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity = new GameCenterBannerPersistenceEntity();
            gameCenterBannerPersistenceEntity.imageBannerLink = this.imageBannerLink;
            gameCenterBannerPersistenceEntity.bannerShadowColor = this.bannerShadowColor;
            gameCenterBannerPersistenceEntity.infoStoriesId = this.infoStoriesId;
            gameCenterBannerPersistenceEntity.mainButtonText = this.mainButtonText;
            gameCenterBannerPersistenceEntity.mainButtonColor = this.mainButtonColor;
            gameCenterBannerPersistenceEntity.mainButtonLink = this.mainButtonLink;
            gameCenterBannerPersistenceEntity.extraButtonText = this.extraButtonText;
            gameCenterBannerPersistenceEntity.extraButtonColor = this.extraButtonColor;
            gameCenterBannerPersistenceEntity.extraButtonLink = this.extraButtonLink;
            gameCenterBannerPersistenceEntity.gradientColorStart = this.gradientColorStart;
            gameCenterBannerPersistenceEntity.gradientColorEnd = this.gradientColorEnd;
            return gameCenterBannerPersistenceEntity;
        }
    }
}
