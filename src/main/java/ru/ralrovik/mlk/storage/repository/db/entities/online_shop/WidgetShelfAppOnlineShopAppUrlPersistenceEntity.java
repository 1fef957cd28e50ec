/*
 * Holds the app URL shown by an online shop shelf as name, link and icon, plus a parent_id column
 * linking it to its owner. Equality and hashing use only name, url and icon, while toString also
 * prints the cache fields inherited from BaseDbEntity. The nested Builder fills the three content
 * fields fluently.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppOnlineShopAppUrlPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppOnlineShopAppUrlPersistenceEntity {

    /**
     * Column name for parentId, kept as a constant so the annotation and any other reference use
     * the same text.
     */
    public static final String PARENT_ID = "parent_id";

    @ColumnInfo(name = PARENT_ID) public long parentId;

    public String name;
    public String url;
    public String icon;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    /**
     * parentId and the inherited fields are left out, so the same URL stored under two parents, or
     * cached at different times, still compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppOnlineShopAppUrlPersistenceEntity that = (WidgetShelfAppOnlineShopAppUrlPersistenceEntity) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(url, that.url) &&
                Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, icon);
    }

    @Override
    public String toString() {
        return "WidgetShelfAppOnlineShopAppUrlPersistenceEntity{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static class Builder {
        public String name;
        public String url;
        public String icon;

        private Builder() {
        }

        public static Builder aWidgetShelfAppOnlineShopAppUrlPersistenceEntity() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Copies only name, url and icon. The builder never touches parentId or the inherited
         * fields, so parentId stays 0 and the caller must set these after build when they matter.
         */
        public WidgetShelfAppOnlineShopAppUrlPersistenceEntity build() {
            WidgetShelfAppOnlineShopAppUrlPersistenceEntity widgetShelfAppOnlineShopAppUrlPersistenceEntity = new WidgetShelfAppOnlineShopAppUrlPersistenceEntity();
            widgetShelfAppOnlineShopAppUrlPersistenceEntity.icon = this.icon;
            widgetShelfAppOnlineShopAppUrlPersistenceEntity.name = this.name;
            widgetShelfAppOnlineShopAppUrlPersistenceEntity.url = this.url;
            return widgetShelfAppOnlineShopAppUrlPersistenceEntity;
        }
    }
}
