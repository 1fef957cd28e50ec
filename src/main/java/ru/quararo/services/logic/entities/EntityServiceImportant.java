/*
 * Describes one element of the important list held by EntityServiceDetailsCurrent. It holds an
 * optional image given by URL or resource id, optional image, text and background colours, a
 * background alpha, a title, a subtitle and a border flag. It can be assembled through its Builder
 * and still changed afterwards through setters, so unlike the details entity it stays mutable.
 * Each optional field pairs with a hasX presence check.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The builder and the setters write the same fields, so a setter called after build replaces what
 * the builder supplied.
 */
public class EntityServiceImportant implements Entity {

    public static final class Builder {
        private String imageUrl;
        /**
         * Primitive int, so an id that was never set is 0 rather than null; hasImageResId depends
         * on that.
         */
        private int imageResId;
        /**
         * Boxed Integer so that null can mean "not set", which stays distinct from a real value
         * such as 0.
         */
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
         * The way to start a builder, since the constructor is private.
         */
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
         * Copies every builder field onto a new instance without validation. The builder keeps its
         * values and can build again.
         */
        public EntityServiceImportant build() {
            EntityServiceImportant entityServiceImportant = new EntityServiceImportant();
            entityServiceImportant.imageUrl = this.imageUrl;
            entityServiceImportant.imageResId = this.imageResId;
            entityServiceImportant.imageColor = this.imageColor;
            entityServiceImportant.imageColorInt = this.imageColorInt;
            entityServiceImportant.textColor = this.textColor;
            entityServiceImportant.textColorInt = this.textColorInt;
            entityServiceImportant.backgroundColor = this.backgroundColor;
            entityServiceImportant.backgroundColorInt = this.backgroundColorInt;
            entityServiceImportant.backgroundAlpha = this.backgroundAlpha;
            entityServiceImportant.title = this.title;
            entityServiceImportant.subtitle = this.subtitle;
            entityServiceImportant.hasBorder = this.hasBorder;
            return entityServiceImportant;
        }
    }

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    /**
     * Setting 0 here makes hasImageResId report no image resource.
     */
    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public Integer getImageColor() {
        return imageColor;
    }

    public void setImageColor(Integer imageColor) {
        this.imageColor = imageColor;
    }

    public Integer getImageColorInt() {
        return imageColorInt;
    }

    public void setImageColorInt(Integer imageColorInt) {
        this.imageColorInt = imageColorInt;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public Integer getTextColorInt() {
        return textColorInt;
    }

    public void setTextColorInt(Integer textColorInt) {
        this.textColorInt = textColorInt;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Integer getBackgroundColorInt() {
        return backgroundColorInt;
    }

    public void setBackgroundColorInt(Integer backgroundColorInt) {
        this.backgroundColorInt = backgroundColorInt;
    }

    public Integer getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(Integer backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Keeps the field's own name, so unlike the other hasX methods this returns the border flag
     * rather than testing whether a value is present.
     */
    public boolean hasBorder() {
        return hasBorder;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    /**
     * 0 means absent: an item built without imageResId gives false, and any non-zero id gives
     * true.
     */
    public boolean hasImageResId() {
        return imageResId != 0;
    }

    /**
     * The colour and alpha checks are null checks only, so a value of 0 still counts as set.
     */
    public boolean hasImageColor() {
        return imageColor != null;
    }

    public boolean hasImageColorInt() {
        return imageColorInt != null;
    }

    public boolean hasTextColor() {
        return textColor != null;
    }

    public boolean hasTextColorInt() {
        return textColorInt != null;
    }

    public boolean hasBackgroundColor() {
        return backgroundColor != null;
    }

    public boolean hasBackgroundColorInt() {
        return backgroundColorInt != null;
    }

    public boolean hasBackgroundAlpha() {
        return backgroundAlpha != null;
    }

    /**
     * Title and subtitle go through the shared hasStringValue test from Entity rather than a bare
     * null check.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }
}
