/*
 * Stores one guide entry as three public strings, exposed through the interface getters. Instances
 * compare by value, and a builder is the usual way to create filled instances.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.app_guide;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class AppGuideItemPersistenceEntity extends BaseDbEntity implements IAppGuideItemPersistenceEntity {

    public String title;

    public String subtitle;

    public String inAppUrl;

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Equality and the hash use only title, subtitle and inAppUrl, so fields inherited from
     * BaseDbEntity never affect them. Two entries with the same three strings are equal, even when
     * those strings are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppGuideItemPersistenceEntity that = (AppGuideItemPersistenceEntity) o;
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(inAppUrl, that.inAppUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, inAppUrl);
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private String inAppUrl;


        /**
         * Private, so builders are obtained only through anAppGuideItemPersistenceEntity.
         */
        private Builder() {
        }

        public static Builder anAppGuideItemPersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        /**
         * Each call creates a new entity from the current builder values, so one builder can
         * produce several equal but separate entities. Values that were never set stay null.
         */
        public AppGuideItemPersistenceEntity build() {
            AppGuideItemPersistenceEntity appGuideItemPersistenceEntity = new AppGuideItemPersistenceEntity();
            appGuideItemPersistenceEntity.title = this.title;
            appGuideItemPersistenceEntity.subtitle = this.subtitle;
            appGuideItemPersistenceEntity.inAppUrl = this.inAppUrl;
            return appGuideItemPersistenceEntity;
        }
    }
}
