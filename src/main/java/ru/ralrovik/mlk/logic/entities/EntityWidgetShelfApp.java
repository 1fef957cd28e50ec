/*
 * Holds the display data for one app entry on a widget shelf: two icon links, a full and a short
 * title, an app id and an integer ordering value. An instance is filled either by the nested
 * Builder, whose build() copies its staged values into a new object, or by the public setters
 * after construction. The has-methods run each string field through the Entity interface's
 * hasStringValue check, so callers can test a field before reading it. equals and hashCode both
 * use all six fields, so two entries with equal values are interchangeable as set members or map
 * keys.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Objects;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidgetShelfApp implements Entity {
    private String iconUrl;
    private String flatIconUrl;
    private String titleFull;
    private String title;
    private String appId;
    /**
     * A primitive int, so an entry that was never given an order reads as 0, and there is no
     * has-method to tell that case apart from an explicit 0.
     */
    private int order;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getFlatIconUrl() {
        return flatIconUrl;
    }

    public boolean hasFlatIconUrl() {
        return hasStringValue(flatIconUrl);
    }

    public String getTitleFull() {
        return titleFull;
    }

    public boolean hasTitleFull() {
        return hasStringValue(titleFull);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getAppId() {
        return appId;
    }

    public boolean hasAppId() {
        return hasStringValue(appId);
    }

    public int getOrder() {
        return order;
    }

    /**
     * The constructor is private, so anEntityWidgetShelfApp() is the only way to get a Builder,
     * and each setter returns the same Builder so calls can be chained.
     */
    public static final class Builder {
        private String iconUrl;
        private String flatIconUrl;
        private String titleFull;
        private String title;
        private String appId;
        private int order;

        private Builder() {
        }

        public static Builder anEntityWidgetShelfApp() {
            return new Builder();
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder flatIconUrl(String flatIconUrl) {
            this.flatIconUrl = flatIconUrl;
            return this;
        }

        public Builder titleFull(String titleFull) {
            this.titleFull = titleFull;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder order(int order) {
            this.order = order;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values. Calling it twice
         * gives two separate, equal objects, and later builder calls do not reach objects already
         * built.
         */
        public EntityWidgetShelfApp build() {
            EntityWidgetShelfApp entityWidgetShelfApp = new EntityWidgetShelfApp();
            entityWidgetShelfApp.iconUrl = this.iconUrl;
            entityWidgetShelfApp.flatIconUrl = this.flatIconUrl;
            entityWidgetShelfApp.titleFull = this.titleFull;
            entityWidgetShelfApp.title = this.title;
            entityWidgetShelfApp.appId = this.appId;
            entityWidgetShelfApp.order = this.order;
            return entityWidgetShelfApp;
        }
    }

    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals an
     * instance of this class, even when all fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        EntityWidgetShelfApp that = (EntityWidgetShelfApp) o;
        return order == that.order && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(flatIconUrl, that.flatIconUrl) && Objects.equals(titleFull, that.titleFull) && Objects.equals(title, that.title) && Objects.equals(appId, that.appId);
    }

    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent. Because the
     * setters below change those fields, an entry modified while stored in a hash-based set or map
     * is no longer found in its old bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(iconUrl, flatIconUrl, titleFull, title, appId, order);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setFlatIconUrl(String flatIconUrl) {
        this.flatIconUrl = flatIconUrl;
    }

    public void setTitleFull(String titleFull) {
        this.titleFull = titleFull;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
