/*
 * Stores the mobile TV widget's app link (name, URL and icon) as a database entity, linked to its
 * parent widget through parentId. The getters satisfy the widget-shelf app-URL contract, and value
 * equality rests on the three text fields alone. Instances are built through the nested Builder,
 * which fills only those three fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppMobileTvAppUrlPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppMobileTvAppUrlPersistenceEntity {

    // relation
    public long parentId;

    public String name;

    public String url;

    public String icon;

    /**
     * Constant holding the text parent_id, which matches the parentId relation field.
     */
    public static final String PARENT_ID = "parent_id";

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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WidgetShelfAppMobileTvAppUrlPersistenceEntity that = (WidgetShelfAppMobileTvAppUrlPersistenceEntity) o;
        return Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, icon);
    }

    @Override
    public String toString() {
        return "MobileTvAppUrlPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", parentId=" + parentId +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    /**
     * Collects the three text values before build; any value that is never set stays null.
     */
    public static class Builder {
        public String name;
        public String url;
        public String icon;

        private Builder() {
        }

        public static Builder aMobileTvAppUrlPersistenceEntity() {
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
         * Creates a new entity on each call, so one builder can produce several independent
         * instances; parentId is not set here and stays 0.
         */
        public WidgetShelfAppMobileTvAppUrlPersistenceEntity build() {
            WidgetShelfAppMobileTvAppUrlPersistenceEntity mobileTvAppUrlPersistenceEntity = new WidgetShelfAppMobileTvAppUrlPersistenceEntity();
            mobileTvAppUrlPersistenceEntity.name = this.name;
            mobileTvAppUrlPersistenceEntity.icon = this.icon;
            mobileTvAppUrlPersistenceEntity.url = this.url;
            return mobileTvAppUrlPersistenceEntity;
        }
    }
}
