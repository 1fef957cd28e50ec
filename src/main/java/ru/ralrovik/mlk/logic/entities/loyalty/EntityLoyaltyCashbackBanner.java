/*
 * Loyalty cashback banner: an image link, a title, a subtitle, a story id and button text.
 * Instances come only from the nested Builder, and each of the five strings has a getter plus a
 * has... check that delegates to hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackBanner implements Entity {

    private String imageUrl;
    private String title;
    private String subtitle;
    /**
     * storyId is only stored and returned; nothing in this class resolves it to anything.
     */
    private String storyId;
    private String textButton;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTextButton() {
        return textButton;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The has... checks let a caller leave out a banner part without first reading its value and
     * testing it by hand.
     */
    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * The private constructor means a builder comes only from anEntityLoyaltyCashbackBanner();
     * each setter returns the builder for chaining.
     */
    public static final class Builder {
        private String imageUrl;
        private String title;
        private String subtitle;
        private String storyId;
        private String textButton;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackBanner() {
            return new Builder();
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder textButton(String textButton) {
            this.textButton = textButton;
            return this;
        }

        /**
         * Copies all five fields into a new entity; a setter that was never called leaves its
         * field null.
         */
        public EntityLoyaltyCashbackBanner build() {
            EntityLoyaltyCashbackBanner entityLoyaltyCashbackBanner = new EntityLoyaltyCashbackBanner();
            entityLoyaltyCashbackBanner.imageUrl = this.imageUrl;
            entityLoyaltyCashbackBanner.title = this.title;
            entityLoyaltyCashbackBanner.subtitle = this.subtitle;
            entityLoyaltyCashbackBanner.storyId = this.storyId;
            entityLoyaltyCashbackBanner.textButton = this.textButton;
            return entityLoyaltyCashbackBanner;
        }

        /**
         * This setter is declared after build() but works like the others; it must be called
         * before build() for the title to be copied.
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
