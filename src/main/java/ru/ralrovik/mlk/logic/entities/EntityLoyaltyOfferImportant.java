/*
 * Describes an important loyalty offer card: an image given as a URL or a resource id, image, text
 * and background colors, a background alpha, a title, a subtitle and a border flag. It can be
 * filled through setters or built in one step with the nested Builder, whose build copies every
 * builder field into a new instance. Each color comes in two optional boxed forms, plain and
 * Int-suffixed, where null means unset. The class sets no order of precedence between the URL and
 * the resource id, or between the two forms of a color.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferImportant implements Entity {

    private String imageUrl;
    /**
     * This is a primitive, so 0 marks that no resource is set, and hasImageResId tests for
     * non-zero. Android also never uses 0 as a valid resource id.
     */
    private int imageResId;
    /**
     * imageColor and imageColorInt are independent, so both can be set at the same time and each
     * has its own null check.
     */
    private Integer imageColor;
    private Integer imageColorInt;

    private Integer textColor;
    private Integer textColorInt;

    private Integer backgroundColor;
    private Integer backgroundColorInt;
    /**
     * A boxed alpha where null means unset. The class checks no range, so any Integer is stored as
     * given.
     */
    private Integer backgroundAlpha;

    private String title;
    private String subtitle;

    /**
     * A primitive that is false by default. Its accessor is hasBorder, not a get method.
     */
    private boolean hasBorder;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * For example, a builder that never calls imageResId leaves 0, so this returns false and only
     * imageUrl can supply the image.
     */
    public boolean hasImageResId() {
        return imageResId != 0;
    }

    public Integer getImageColor() {
        return imageColor;
    }

    public void setImageColor(Integer imageColor) {
        this.imageColor = imageColor;
    }

    public boolean hasImageColor() {
        return imageColor != null;
    }

    public Integer getImageColorInt() {
        return imageColorInt;
    }

    public void setImageColorInt(Integer imageColorInt) {
        this.imageColorInt = imageColorInt;
    }

    public boolean hasImageColorInt() {
        return imageColorInt != null;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public boolean hasTextColor() {
        return textColor != null;
    }

    public Integer getTextColorInt() {
        return textColorInt;
    }

    public void setTextColorInt(Integer textColorInt) {
        this.textColorInt = textColorInt;
    }

    public boolean hasTextColorInt() {
        return textColorInt != null;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean hasBackgroundColor() {
        return backgroundColor != null;
    }

    public Integer getBackgroundColorInt() {
        return backgroundColorInt;
    }

    public void setBackgroundColorInt(Integer backgroundColorInt) {
        this.backgroundColorInt = backgroundColorInt;
    }

    public boolean hasBackgroundColorInt() {
        return backgroundColorInt != null;
    }

    public Integer getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(Integer backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public boolean hasBackgroundAlpha() {
        return backgroundAlpha != null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    /**
     * Sets the same flag that Builder.hasBorder sets, so an instance built with a border can still
     * have it turned off later.
     */
    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public boolean hasBorder() {
        return hasBorder;
    }

    /**
     * A fluent builder that mirrors every field of the outer class. Its private constructor means
     * a builder can only be obtained through anEntityLoyaltyOfferImportant.
     */
    public static final class Builder {
        private String imageUrl;
        private int imageResId;
        private Integer imageColor;
        private Integer imageColorInt;
        private Integer textColor;
        private Integer textColorInt;
        private Integer backgroundColor;
        private Integer backgroundColorInt;
        private Integer backgroundAlpha;
        private String title;
        private String subtitle;
        private boolean hasBorder;

        private Builder() {
        }

        /**
         * Returns an empty builder in which all boxed and String fields are null, imageResId is 0
         * and hasBorder is false.
         */
        public static Builder anEntityLoyaltyOfferImportant() {
            return new Builder();
        }

        /**
         * Each builder method stores its value and returns the same builder so calls can be
         * chained. A later call for the same field overwrites the earlier value.
         */
        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder imageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder imageColor(Integer imageColor) {
            this.imageColor = imageColor;
            return this;
        }

        public Builder imageColorInt(Integer imageColorInt) {
            this.imageColorInt = imageColorInt;
            return this;
        }

        public Builder textColor(Integer textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder textColorInt(Integer textColorInt) {
            this.textColorInt = textColorInt;
            return this;
        }

        public Builder backgroundColor(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder backgroundColorInt(Integer backgroundColorInt) {
            this.backgroundColorInt = backgroundColorInt;
            return this;
        }

        public Builder backgroundAlpha(Integer backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder hasBorder(boolean hasBorder) {
            this.hasBorder = hasBorder;
            return this;
        }

        /**
         * Creates a new instance on every call by assigning fields directly, without going through
         * the outer setters. The builder keeps its values, so calling build twice gives two
         * separate objects that hold the same references.
         */
        public EntityLoyaltyOfferImportant build() {
            // Uses the implicit no-argument constructor of the outer class. Because Builder is
            // nested, build can write the private fields directly.
            EntityLoyaltyOfferImportant entityLoyaltyOfferImportant = new EntityLoyaltyOfferImportant();
            entityLoyaltyOfferImportant.imageUrl = this.imageUrl;
            entityLoyaltyOfferImportant.imageResId = this.imageResId;
            entityLoyaltyOfferImportant.imageColor = this.imageColor;
            entityLoyaltyOfferImportant.imageColorInt = this.imageColorInt;
            entityLoyaltyOfferImportant.textColor = this.textColor;
            entityLoyaltyOfferImportant.textColorInt = this.textColorInt;
            entityLoyaltyOfferImportant.backgroundColor = this.backgroundColor;
            entityLoyaltyOfferImportant.backgroundColorInt = this.backgroundColorInt;
            entityLoyaltyOfferImportant.backgroundAlpha = this.backgroundAlpha;
            entityLoyaltyOfferImportant.title = this.title;
            entityLoyaltyOfferImportant.subtitle = this.subtitle;
            entityLoyaltyOfferImportant.hasBorder = this.hasBorder;
            // Unset builder fields pass through as they are, so the result reports false from the
            // matching has- methods, for example hasTitle when title was never called.
            return entityLoyaltyOfferImportant;
        }
    }
}
