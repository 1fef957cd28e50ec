/*
 * Holds display data for a highlighted service card: an image as a URL or resource id, optional
 * colors and alpha, a title, a subtitle and a border flag. Each optional value has a matching
 * has-method that reports whether it is set, so callers can fall back when it is not. Instances
 * are filled either through plain setters or through the nested Builder, which assigns every field
 * at once in build.
 */
package ru.ralrovik.mlk.logic.entities.services;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceImportant implements Entity {

    private String imageUrl;
    /**
     * Primitive int, so an unset id stays 0 rather than null, and hasImageResId relies on that
     * default.
     */
    private int imageResId;
    /**
     * The color and alpha fields are boxed so that null can mean "not provided", which is what the
     * matching has-methods test.
     */
    private Integer imageColor;
    private Integer textColor;
    private Integer backgroundColor;
    private Integer backgroundAlpha;
    private String title;
    private String subtitle;
    private boolean hasBorder;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Delegates to hasStringValue from Entity, the same check that hasTitle and hasSubtitle use.
     */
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
     * Zero is the field's default and never a valid Android resource id, so it counts as no image
     * resource.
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

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public boolean hasTextColor() {
        return textColor != null;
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
     * Unlike the other has-methods, this returns the stored flag itself rather than testing
     * whether a value exists.
     */
    public boolean hasBorder() {
        return hasBorder;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    /**
     * Fluent builder in which each setter returns this so calls chain. Any value that is never set
     * keeps its Java default (null, 0 or false), and the entity's has-methods then report it as
     * absent.
     */
    public static final class Builder {
        private String imageUrl;
        private int imageResId;
        private Integer imageColor;
        private Integer textColor;
        private Integer backgroundColor;
        private Integer backgroundAlpha;
        private String title;
        private String subtitle;
        private boolean hasBorder;

        /**
         * Private, so the static anEntityServiceImportant factory is the only way to start a
         * builder.
         */
        private Builder() {
        }

        public static Builder anEntityServiceImportant() {
            return new Builder();
        }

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

        public Builder textColor(Integer textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder backgroundColor(Integer backgroundColor) {
            this.backgroundColor = backgroundColor;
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
         * Creates a fresh entity on each call and copies the fields straight into it through
         * private access, so calling build twice gives two separate objects holding the same
         * values.
         */
        public EntityServiceImportant build() {
            EntityServiceImportant entityServiceImportant = new EntityServiceImportant();
            entityServiceImportant.imageUrl = this.imageUrl;
            entityServiceImportant.imageResId = this.imageResId;
            entityServiceImportant.imageColor = this.imageColor;
            entityServiceImportant.textColor = this.textColor;
            entityServiceImportant.backgroundColor = this.backgroundColor;
            entityServiceImportant.backgroundAlpha = this.backgroundAlpha;
            entityServiceImportant.title = this.title;
            entityServiceImportant.subtitle = this.subtitle;
            entityServiceImportant.hasBorder = this.hasBorder;
            return entityServiceImportant;
        }
    }
}
