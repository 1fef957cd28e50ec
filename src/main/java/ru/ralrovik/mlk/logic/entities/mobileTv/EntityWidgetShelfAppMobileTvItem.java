/*
 * Represents one item of a mobile TV app shelf widget: an identifier, a name, a description,
 * banner and action URLs, a rating kept as a string, and an optional Integer progress. Outside
 * code creates instances only through Builder.anEntityWidgetShelfAppMobileTvItem(). The builder's
 * setters can be called in any order, and build copies all seven staged values into a new item
 * through the private constructor. After building, the public setters let each field be changed,
 * and the hasX methods let callers check a field before using it.
 */
package ru.ralrovik.mlk.logic.entities.mobileTv;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfAppMobileTvItem implements Entity {

    private String
            id,
            name,
            description,
            bannerUrl,
            rating,
            actionUrl;
    /**
     * Boxed so that an absent progress can be null and told apart from a progress of 0.
     */
    private Integer
            progress;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Has no matching has check, so callers get the raw value, which may be null.
     */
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
     * Presence here is only a null test, so a progress of 0 counts as present; the string fields
     * instead go through hasStringValue.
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
     * Private, leaving the Builder's build as the only route to a new item from outside the class.
     */
    private EntityWidgetShelfAppMobileTvItem() {
    }

    public static class Builder {

        private String
                id,
                name,
                description,
                bannerUrl,
                rating,
                actionUrl;
        private Integer
                progress;

        private Builder() {}

        public static Builder anEntityWidgetShelfAppMobileTvItem() {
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
         * Copies every staged field, including any never set on this builder, which stay null in
         * the item.
         */
        public EntityWidgetShelfAppMobileTvItem build() {
            EntityWidgetShelfAppMobileTvItem entity = new EntityWidgetShelfAppMobileTvItem();
            entity.id = id;
            entity.name = name;
            entity.description = description;
            entity.bannerUrl = bannerUrl;
            entity.actionUrl = actionUrl;
            entity.rating = rating;
            entity.progress = progress;
            return entity;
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
