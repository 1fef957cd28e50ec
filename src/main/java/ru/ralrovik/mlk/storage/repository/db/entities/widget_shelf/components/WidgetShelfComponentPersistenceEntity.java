/*
 * Stores one shelf component row: the app's icon, flat icon, name, id and display order, held in
 * public fields beside the entity id, msisdn and cache fields inherited from BaseDbEntity. The
 * interface getters return these fields unchanged. Equality and hashing use only the five
 * component fields, so two rows with different entity ids or cache times but the same app data
 * compare equal. A nested Builder fills the component fields and leaves the inherited ones as the
 * new object starts with them.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfComponentPersistenceEntity extends BaseDbEntity implements IWidgetShelfComponentPersistenceEntity {

    public String appIcon;

    public String flatAppIcon;

    public String appName;

    public String appId;

    /**
     * This is a boxed Integer, so the order can be null; equals and hashCode go through Objects
     * and accept that.
     */
    public Integer appOrder;

    @Override
    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public String getFlatAppIcon() {
        return flatAppIcon;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Integer getAppOrder() {
        return appOrder;
    }

    @Override
    public String toString() {
        // The inherited entity, msisdn and cache fields are printed here even though equals
        // ignores them, so two logged objects can show different ids and still be equal.
        return "WidgetShelfComponentPersistenceEntity{" +
                "appIcon='" + appIcon +
                "'flatAppIcon='" + flatAppIcon + '\'' +
                ", appName='" + appName + '\'' +
                ", appId='" + appId + '\'' +
                ", appOrder='" + appOrder + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfComponentPersistenceEntity that = (WidgetShelfComponentPersistenceEntity) o;
        // Only app data is compared. A copy of a row that was re-cached under a new entityId or
        // cachedAt is still equal to the old one.
        return Objects.equals(appIcon, that.appIcon)
                && Objects.equals(flatAppIcon, that.flatAppIcon)
                && Objects.equals(appName, that.appName)
                && Objects.equals(appId, that.appId)
                && Objects.equals(appOrder, that.appOrder);
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, which keeps equal objects hashing alike in
        // sets and maps.
        return Objects.hash(appIcon, flatAppIcon, appName, appId, appOrder);
    }

    /**
     * The builder's fields are public, so they can also be read or set directly instead of through
     * the chained setters.
     */
    public static class Builder {
        public String appIcon;
        public String appName;
        public String appId;
        public Integer appOrder;
        public String flatAppIcon;

        /**
         * The private constructor means builders are created only through
         * aWidgetShelfComponentPersistenceEntity().
         */
        private Builder() {
        }

        public static Builder aWidgetShelfComponentPersistenceEntity() {
            return new Builder();
        }

        public Builder appIcon(String appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appOrder(Integer appOrder) {
            this.appOrder = appOrder;
            return this;
        }
        public Builder flatAppIcon(String flatAppIcon) {
            this.flatAppIcon = flatAppIcon;
            return this;
        }

        /**
         * Each call creates a fresh entity from the builder's current values, so one builder can
         * produce several entities. The inherited fields are never set here.
         */
        public WidgetShelfComponentPersistenceEntity build() {
            WidgetShelfComponentPersistenceEntity widgetShelfComponentPersistenceEntity = new WidgetShelfComponentPersistenceEntity();
            widgetShelfComponentPersistenceEntity.appIcon = this.appIcon;
            widgetShelfComponentPersistenceEntity.flatAppIcon = this.flatAppIcon;
            widgetShelfComponentPersistenceEntity.appName = this.appName;
            widgetShelfComponentPersistenceEntity.appId = this.appId;
            widgetShelfComponentPersistenceEntity.appOrder = this.appOrder;
            return widgetShelfComponentPersistenceEntity;
        }
    }
}
