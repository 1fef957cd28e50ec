/*
 * Carries an important-information block: title, subtitle and image URL strings plus two int
 * colour codes, one for content and one for background. The nested Builder collects the values,
 * and build() copies all five into a new instance. The strings have has-methods backed by the
 * hasStringValue helper inherited from Entity. The colour codes have none, so a code that was
 * never set reads as 0 and cannot be told apart from an explicit 0.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackInfoImportantInformation implements Entity {

    private String title;
    private String subtitle;
    private String imageUrl;
    private int contentColorCode;
    private int backgroundColorCode;

    public int getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public int getContentColorCode() {
        return contentColorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Unlike the other builders in this package, this one is neither final nor given a private
     * constructor. It can therefore also be made with new Builder() or subclassed, while
     * anEntityLoyaltyCashbackInfoImportantInformation() returns the same kind of fresh builder.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String imageUrl;
        private int contentColorCode;
        private int backgroundColorCode;

        public static Builder anEntityLoyaltyCashbackInfoImportantInformation() {
            return new Builder();
        }

        /**
         * The int is stored exactly as given, with no range or format check.
         */
        public Builder backgroundColorCode(int backgroundColorCode) {
            this.backgroundColorCode = backgroundColorCode;
            return this;
        }

        public EntityLoyaltyCashbackInfoImportantInformation build() {
            EntityLoyaltyCashbackInfoImportantInformation entityLoyaltyCashbackInfoImportantInformation = new EntityLoyaltyCashbackInfoImportantInformation();
            entityLoyaltyCashbackInfoImportantInformation.title = this.title;
            entityLoyaltyCashbackInfoImportantInformation.subtitle = this.subtitle;
            entityLoyaltyCashbackInfoImportantInformation.imageUrl = this.imageUrl;
            entityLoyaltyCashbackInfoImportantInformation.contentColorCode = this.contentColorCode;
            entityLoyaltyCashbackInfoImportantInformation.backgroundColorCode = this.backgroundColorCode;
            return entityLoyaltyCashbackInfoImportantInformation;
        }

        public Builder contentColorCode(int contentColorCode) {
            this.contentColorCode = contentColorCode;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }

}
