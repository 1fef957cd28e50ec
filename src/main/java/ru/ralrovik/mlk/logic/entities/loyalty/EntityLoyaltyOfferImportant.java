/*
 * Describes one important-information item with an image link, a title, a crossed title and two
 * optional colour codes. Values are set through the nested Builder, whose build() copies them into
 * a fresh instance. They are read back through getters paired with has-methods: the text fields go
 * through hasStringValue from Entity, and the colour fields are checked for null. This type is
 * distinct from the same-named class in the parent package, so its instances cannot be placed in
 * the important list of EntityLoyaltyOfferDetailed.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferImportant implements Entity {
    private String imageUrl;
    private String title;
    private String crossedTitle;
    /**
     * Boxed so an unset colour stays null; hasContentColorCode and hasBackgroundColorCode test
     * only for that, so a colour value of 0 still counts as present.
     */
    private Integer contentColorCode;
    private Integer backgroundColorCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCrossedTitle() {
        return crossedTitle;
    }

    public Integer getContentColorCode() {
        return contentColorCode;
    }

    public Integer getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasCrossedTitle() {
        return hasStringValue(crossedTitle);
    }

    public boolean hasContentColorCode() {
        return contentColorCode != null;
    }

    public boolean hasBackgroundColorCode() {
        return backgroundColorCode != null;
    }

    public static final class Builder {
        private String imageUrl;
        private String title;
        private String crossedTitle;
        private Integer contentColorCode;
        private Integer backgroundColorCode;

        /**
         * Private, so outside code reaches the builder only through anEntityLoyaltyOfferImportant.
         */
        private Builder() {
        }

        public static Builder anEntityLoyaltyOfferImportant() {
            return new Builder();
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder crossedTitle(String crossedTitle) {
            this.crossedTitle = crossedTitle;
            return this;
        }

        public Builder contentColorCode(Integer contentColorCode) {
            this.contentColorCode = contentColorCode;
            return this;
        }

        public Builder backgroundColorCode(Integer backgroundColorCode) {
            this.backgroundColorCode = backgroundColorCode;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values. The builder is not
         * reset, so it can be changed and built again without touching earlier results.
         */
        public EntityLoyaltyOfferImportant build() {
            EntityLoyaltyOfferImportant entityLoyaltyOfferImportant = new EntityLoyaltyOfferImportant();
            entityLoyaltyOfferImportant.imageUrl = this.imageUrl;
            entityLoyaltyOfferImportant.title = this.title;
            entityLoyaltyOfferImportant.crossedTitle = this.crossedTitle;
            entityLoyaltyOfferImportant.contentColorCode = this.contentColorCode;
            entityLoyaltyOfferImportant.backgroundColorCode = this.backgroundColorCode;
            return entityLoyaltyOfferImportant;
        }
    }
}
