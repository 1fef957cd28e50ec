/*
 * Describes one element of the included or includedShort lists held by
 * EntityServiceDetailsCurrent: an id, title, subtitle, URL, image URL and a start and end
 * background colour. It is assembled once through its Builder and has no setters. Text fields are
 * tested through hasStringValue from Entity, and colours through null checks.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceIncluded implements Entity {

    public static final class Builder {
        private String id;
        private String title;
        private String subTitle;
        private String url;
        private String imageUrl;
        /**
         * Boxed so that an unset colour stays null; getBgColorStart explains what that means when
         * reading it.
         */
        private Integer bgColorStart;
        private Integer bgColorEnd;

        private Builder() {
        }

        public static Builder anEntityServiceIncluded() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder bgColorStart(Integer bgColorStart) {
            this.bgColorStart = bgColorStart;
            return this;
        }

        public Builder bgColorEnd(Integer bgColorEnd) {
            this.bgColorEnd = bgColorEnd;
            return this;
        }

        /**
         * Copies all seven fields onto a new instance without validation, so any of them may be
         * null.
         */
        public EntityServiceIncluded build() {
            EntityServiceIncluded entityServiceIncludedDetailed = new EntityServiceIncluded();
            entityServiceIncludedDetailed.id = this.id;
            entityServiceIncludedDetailed.title = this.title;
            entityServiceIncludedDetailed.subTitle = this.subTitle;
            entityServiceIncludedDetailed.url = this.url;
            entityServiceIncludedDetailed.imageUrl = this.imageUrl;
            entityServiceIncludedDetailed.bgColorStart = this.bgColorStart;
            entityServiceIncludedDetailed.bgColorEnd = this.bgColorEnd;
            return entityServiceIncludedDetailed;
        }
    }

    private String id;
    private String title;
    private String subTitle;
    private String url;
    private String imageUrl;
    private Integer bgColorStart;
    private Integer bgColorEnd;

    /**
     * Unboxes to int, so it throws NullPointerException when bgColorStart was never set; call
     * hasBgColorStart first.
     */
    public int getBgColorStart() {
        return bgColorStart;
    }

    /**
     * Follows the same unboxing rule as getBgColorStart and is guarded by hasBgColorEnd.
     */
    public int getBgColorEnd() {
        return bgColorEnd;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * A null check only, so a colour value of 0 still counts as present.
     */
    public boolean hasBgColorStart() {
        return bgColorStart != null;
    }

    public boolean hasBgColorEnd() {
        return bgColorEnd != null;
    }
}
