/*
 * Holds one item of the Start widget shelf as a plain mutable data object: its id, title,
 * subtitle, action URL, banner URL, an optional rating badge and an optional watch progress. An
 * instance is filled either through its setters or through the nested Builder, whose build()
 * copies the builder's seven fields into a new instance.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget;

import ru.quararo.components.logic.entities.Entity;

/**
 * One film of the Start widget shelf, copied as is from the stored item; watchProgress is null when not started.
 */
public class EntityWidgetShelfAppStartItem implements Entity {

    private String id;
    private String title;
    private String subtitle;
    private String actionUrl;
    private String bannerUrl;
    private String ratingBadge;
    /**
     * Boxed so that null can mean "no progress"; hasWatchProgress tests only for null, so a stored
     * 0 still counts as having progress.
     */
    private Integer watchProgress;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getId() {
        return id;
    }

    public String getRatingBadge() {
        return ratingBadge;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWatchProgress() {
        return watchProgress;
    }

    public boolean hasRatingBadge() {
        // Unlike hasWatchProgress, this does not use a bare null test: it goes through the
        // hasStringValue helper that the class gets from the Entity interface.
        return hasStringValue(ratingBadge);
    }

    public boolean hasWatchProgress() {
        return watchProgress != null;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRatingBadge(String ratingBadge) {
        this.ratingBadge = ratingBadge;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchProgress(Integer watchProgress) {
        this.watchProgress = watchProgress;
    }

    /**
     * The constructor is private, so a builder is obtained only through
     * anEntityWidgetShelfAppStartItem(). Each setter returns the same builder so calls can be
     * chained, and any field never set stays null in the built entity.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String subtitle;
        private String actionUrl;
        private String bannerUrl;
        private String ratingBadge;
        private Integer watchProgress;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfAppStartItem() {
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

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        public Builder ratingBadge(String ratingBadge) {
            this.ratingBadge = ratingBadge;
            return this;
        }

        public Builder watchProgress(Integer watchProgress) {
            this.watchProgress = watchProgress;
            return this;
        }

        /**
         * Writes the fields directly instead of calling the setters and validates nothing, so id
         * or title may be null. Each call creates a new entity, which means one builder can
         * produce several items that share the values already set on it.
         */
        public EntityWidgetShelfAppStartItem build() {
            EntityWidgetShelfAppStartItem entity = new EntityWidgetShelfAppStartItem();
            entity.id = id;
            entity.title = title;
            entity.subtitle = subtitle;
            entity.actionUrl = actionUrl;
            entity.bannerUrl = bannerUrl;
            entity.ratingBadge = ratingBadge;
            entity.watchProgress = watchProgress;
            return entity;
        }
    }
}
