/*
 * Stores a name, a url and an icon string as one record on BaseDbEntity. A record is built either
 * by writing its fields directly or through the nested Builder. equals, hashCode and toString use
 * only those three strings; parentId is left out of all three and is not set by build().
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAdditionalNumberUrlPersistenceEntity extends BaseDbEntity implements IWidgetShelfAdditionalNumberUrlPersistenceEntity {

    /**
     * Constant holding "parent_id", the snake-case spelling of the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    public String name;

    public String url;

    public String icon;

    /**
     * Not compared, hashed, printed or set by build(), so it stays 0 until written directly.
     */
    public long parentId;

    public WidgetShelfAdditionalNumberUrlPersistenceEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAdditionalNumberUrlPersistenceEntity that = (WidgetShelfAdditionalNumberUrlPersistenceEntity) o;
        return Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, icon);
    }

    @Override
    public String toString() {
        return "WidgetShelfAdditionalNumberUrlPersistenceEntity{" +
            "name='" + name + '\'' +
            ", url='" + url + '\'' +
            ", icon='" + icon + '\'' +
            ", entityId=" + this.entityId +
            ", msisdn=" + this.msisdn +
            ", maxAge=" + this.maxAge +
            ", revalidate=" + this.revalidate +
            ", cachedAt=" + this.cachedAt +
            '}';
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

    public static class Builder {
        private String name;
        private String icon;
        private String url;

        private Builder() {
        }

        public static Builder aWidgetShelfAdditionalNumberUrlPersistenceEntity() {
            return new Builder();
        }

        /**
         * Despite its parameter name, this stores the value in icon, not in url.
         */
        public Builder icon(String url) {
            this.icon = url;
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

        /**
         * Copies the three strings onto a new entity; parentId and the inherited base fields keep
         * their defaults.
         */
        public WidgetShelfAdditionalNumberUrlPersistenceEntity build() {
            WidgetShelfAdditionalNumberUrlPersistenceEntity entity = new WidgetShelfAdditionalNumberUrlPersistenceEntity();
            entity.icon = this.icon;
            entity.name = this.name;
            entity.url = this.url;
            return entity;
        }
    }
}
