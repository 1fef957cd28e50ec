/*
 * Stores one item of the mobile TV shelf widget as a database entity, tied to its parent widget by
 * parentId. It carries the item's id, title, subtitle, banner and action URLs, rating badge and
 * watch progress, and exposes them through the item interface. Instances are created with the
 * nested Builder.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppMobileTvItemPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppMobileTvItemPersistenceEntity {

    // relation
    public long parentId;

    public String id;

    public String title;

    public String subtitle;

    public String bannerUrl;

    public String actionUrl;

    public String ratingBadge;

    /**
     * Boxed, so it may be null; any caller that unboxes it must check for null first.
     */
    public Integer watchProgress;

    /**
     * Constant holding the text parent_id, which matches the parentId relation field.
     */
    public static final String PARENT_ID = "parent_id";

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getRatingBadge() {
        return ratingBadge;
    }

    @Override
    public Integer getWatchProgress() {
        return watchProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WidgetShelfAppMobileTvItemPersistenceEntity that = (WidgetShelfAppMobileTvItemPersistenceEntity) o;
        return parentId == that.parentId && Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(bannerUrl, that.bannerUrl) && Objects.equals(actionUrl, that.actionUrl) && Objects.equals(ratingBadge, that.ratingBadge) && Objects.equals(watchProgress, that.watchProgress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, id, title, subtitle, bannerUrl, actionUrl, ratingBadge, watchProgress);
    }

    @Override
    public String toString() {
        return "MobileTvItemPersistenceEntity{" +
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
     * Holds the item values privately until build; any setter that is never called leaves its
     * field null.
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

        public static Builder aMobileTvItemPersistenceEntity() {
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

        public Builder bannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder ratingBadge(String ratingBadge) {
            this.ratingBadge = ratingBadge;
            return this;
        }

        /**
         * Accepts null, which build copies through unchanged.
         */
        public Builder watchProgress(Integer watchProgress) {
            this.watchProgress = watchProgress;
            return this;
        }

        /**
         * Returns a fresh entity on each call with the seven values copied across. parentId is not
         * set here and stays 0 until it is assigned on the built entity.
         */
        public WidgetShelfAppMobileTvItemPersistenceEntity build() {
            WidgetShelfAppMobileTvItemPersistenceEntity mobileTvItemPersistenceEntity = new WidgetShelfAppMobileTvItemPersistenceEntity();
            mobileTvItemPersistenceEntity.id = this.id;
            mobileTvItemPersistenceEntity.title = this.title;
            mobileTvItemPersistenceEntity.subtitle = this.subtitle;
            mobileTvItemPersistenceEntity.bannerUrl = this.bannerUrl;
            mobileTvItemPersistenceEntity.actionUrl = this.actionUrl;
            mobileTvItemPersistenceEntity.ratingBadge = this.ratingBadge;
            mobileTvItemPersistenceEntity.watchProgress = this.watchProgress;
            return mobileTvItemPersistenceEntity;
        }
    }
}
