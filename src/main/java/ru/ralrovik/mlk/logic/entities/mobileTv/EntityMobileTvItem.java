/*
 * Describes one mobile TV item: id, name, description, banner and action URLs, rating text and an
 * optional progress value. The private constructor means instances come from the nested Builder.
 * The has-methods tell callers which optional fields are present, and the setters can change a
 * built item.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.api.logic.entities.Entity;

public class EntityMobileTvItem implements Entity {

    private String id;
    private String name;
    private String description;
    private String bannerUrl;
    private String actionUrl;
    private String rating;
    /**
     * Boxed so that an absent value can be null, which is exactly what hasProgress tests.
     */
    private Integer progress;

    private EntityMobileTvItem() {
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProgress() {
        return progress;
    }

    public String getRating() {
        return rating;
    }

    /**
     * The string has-checks all delegate to hasStringValue from Entity; id has no such check.
     */
    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * Unlike the string fields, any non-null value counts here, including 0.
     */
    public boolean hasProgress() {
        return progress != null;
    }

    public boolean hasRating() {
        return hasStringValue(rating);
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Staging copy of every item field. Unset fields stay null in the built item, and each setter
     * returns the builder so calls can chain in any order.
     */
    public static class Builder {

        private String id;
        private String name;
        private String description;
        private String bannerUrl;
        private String actionUrl;
        private String rating;
        private Integer progress;

        private Builder() {
        }

        public static Builder anEntityMobileTvItem() {
            return new Builder();
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        /**
         * Copies all seven fields into a new item on each call. The builder keeps its values, so
         * repeated calls yield separate items with equal fields.
         */
        public EntityMobileTvItem build() {
            EntityMobileTvItem entityMobileTvItem = new EntityMobileTvItem();
            entityMobileTvItem.id = this.id;
            entityMobileTvItem.name = this.name;
            entityMobileTvItem.description = this.description;
            entityMobileTvItem.bannerUrl = this.bannerUrl;
            entityMobileTvItem.actionUrl = this.actionUrl;
            entityMobileTvItem.rating = this.rating;
            entityMobileTvItem.progress = this.progress;
            return entityMobileTvItem;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder progress(Integer progress) {
            this.progress = progress;
            return this;
        }

        public Builder rating(String rating) {
            this.rating = rating;
            return this;
        }
    }
}
