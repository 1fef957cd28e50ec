/*
 * Stores one item of the start shelf; parentId is assigned through the public field and the
 * remaining values are copied in by the Builder. Unlike the app URL entity, equality and hashing
 * here include parentId. The same item content under two different parentId values therefore
 * compares unequal. Inherited BaseDbEntity fields play no part in equality but do appear in
 * toString.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppStartItemPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppStartItemPersistenceEntity {

    /**
     * Holds the text parent_id, the snake-case form of the parentId field name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * This is a primitive long, so it defaults to 0. The Builder never sets it, so it must be
     * assigned through the public field after build().
     */
    public long parentId;
    public String id;
    public String title;
    public String subtitle;
    public String bannerUrl;
    public String actionUrl;
    public String ratingBadge;
    /**
     * This is a boxed Integer, so it may be null and stays null when the builder setter is not
     * called. Objects.equals and Objects.hash both accept that null.
     */
    public Integer watchProgress;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var that = (WidgetShelfAppStartItemPersistenceEntity) o;
        // Compares parentId first as a primitive, then each reference field with Objects.equals,
        // which treats two nulls as equal.
        return parentId == that.parentId &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(bannerUrl, that.bannerUrl) &&
                Objects.equals(actionUrl, that.actionUrl) &&
                Objects.equals(ratingBadge, that.ratingBadge) &&
                Objects.equals(watchProgress, that.watchProgress);
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getRatingBadge() {
        return ratingBadge;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getWatchProgress() {
        return watchProgress;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Adding a field to one without the other
        // would break lookups in hash-based collections.
        return Objects.hash(parentId, id, title, subtitle, bannerUrl, actionUrl, ratingBadge, watchProgress);
    }

    @Override
    public String toString() {
        // Prints the inherited BaseDbEntity fields ahead of the item's own values.
        return "WidgetShelfAppStartItemPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", parentId=" + parentId +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                ", ratingBadge='" + ratingBadge + '\'' +
                ", watchProgress=" + watchProgress +
                '}';
    }

    /**
     * Setters may be called in any order; build() reads only the last value given for each field.
     */
    public static class Builder {

        private String id;
        private String title;
        private String subtitle;
        private String bannerUrl;
        private String actionUrl;
        private String ratingBadge;
        private Integer watchProgress;

        private Builder() {
        }

        public static Builder aWidgetShelfAppStartItemPersistenceEntity() {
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
         * Each call makes a new entity with parentId 0. Two builds from one builder therefore
         * compare equal until one of them is given a different parentId.
         */
        public WidgetShelfAppStartItemPersistenceEntity build() {
            var widgetShelfStartItemPersistenceEntity = new WidgetShelfAppStartItemPersistenceEntity();
            widgetShelfStartItemPersistenceEntity.id = id;
            widgetShelfStartItemPersistenceEntity.title = title;
            widgetShelfStartItemPersistenceEntity.subtitle = subtitle;
            widgetShelfStartItemPersistenceEntity.bannerUrl = bannerUrl;
            widgetShelfStartItemPersistenceEntity.actionUrl = actionUrl;
            widgetShelfStartItemPersistenceEntity.ratingBadge = ratingBadge;
            widgetShelfStartItemPersistenceEntity.watchProgress = watchProgress;
            return widgetShelfStartItemPersistenceEntity;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder ratingBadge(String ratingBadge) {
            this.ratingBadge = ratingBadge;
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

        /**
         * Null is accepted and stored unchanged.
         */
        public Builder watchProgress(Integer watchProgress) {
            this.watchProgress = watchProgress;
            return this;
        }
    }
}
