/*
 * Stores the start shelf's app URL as a name, url and icon, plus a parentId and the fields
 * inherited from BaseDbEntity. Equality and hashing use only name, url and icon. Two entities that
 * differ only in parentId or in inherited fields therefore compare equal. The Builder sets the
 * three strings; parentId stays 0 until it is assigned directly through the public field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppStartAppUrlPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppStartAppUrlPersistenceEntity {

    /**
     * Holds the text parent_id, the snake-case form of the parentId field name.
     */
    public static final String PARENT_ID = "parent_id";

    public String name;
    public String url;
    public String icon;
    /**
     * The Builder does not set this field, and equals, hashCode and toString all leave it out.
     */
    public long parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var that = (WidgetShelfAppStartAppUrlPersistenceEntity) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(url, that.url) &&
                Objects.equals(icon, that.icon);
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the equals and hashCode
        // contract.
        return Objects.hash(name, url, icon);
    }

    @Override
    public String toString() {
        // Prints the inherited BaseDbEntity fields but not parentId.
        return "WidgetShelfAppStartAppUrlPersistenceEntity{" +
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

    /**
     * The fields are public, so they can be set directly as well as through the fluent setters.
     */
    public static class Builder {

        public String name;
        public String url;
        public String icon;

        private Builder() {
        }

        public static Builder aWidgetShelfAppStartAppUrlPersistenceEntity() {
            return new Builder();
        }

        /**
         * For example, name("a").url("u").build() gives an entity whose icon is null and whose
         * parentId is 0.
         */
        public WidgetShelfAppStartAppUrlPersistenceEntity build() {
            var widgetShelfStartAppUrlPersistenceEntity = new WidgetShelfAppStartAppUrlPersistenceEntity();
            widgetShelfStartAppUrlPersistenceEntity.name = name;
            widgetShelfStartAppUrlPersistenceEntity.url = url;
            widgetShelfStartAppUrlPersistenceEntity.icon = icon;
            return widgetShelfStartAppUrlPersistenceEntity;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
