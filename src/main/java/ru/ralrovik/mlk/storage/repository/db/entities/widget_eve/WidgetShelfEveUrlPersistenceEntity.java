/*
 * Holds the widget's url entry as name, url and icon strings, which the getters return unchanged.
 * equals and hashCode cover only those three, leaving out parentId and the inherited fields. The
 * Builder sets the three strings and nothing else.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfEveUrlPersistenceEntity extends BaseDbEntity implements IWidgetShelfEveUrlPersistenceEntity {

    /**
     * Snake-case form of the parentId field's name, kept as a constant next to it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Never set by the Builder, so built entities have 0; it is not in equals, hashCode or
     * toString.
     */
    public long parentId;

    public String name;

    public String url;

    public String icon;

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
    public boolean equals(Object object) {
        if (this == object) return true;
        // getClass comparison: a subclass instance never equals an instance of this class.
        if (object == null || getClass() != object.getClass()) return false;
        WidgetShelfEveUrlPersistenceEntity that = (WidgetShelfEveUrlPersistenceEntity) object;
        // For example, equal name and icon with a different url makes two entries unequal, while
        // all three null on both sides makes them equal.
        return Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, icon);
    }

    @Override
    public String toString() {
        return "WidgetShelfEveUrlPersistenceEntity{" +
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

    public static final class Builder {
        private String name;
        private String url;
        private String icon;

        private Builder() {
        }

        public static Builder aWidgetShelfEveUrlPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the three strings; any setter that was not called leaves its field null.
         */
        public WidgetShelfEveUrlPersistenceEntity build() {
            WidgetShelfEveUrlPersistenceEntity widgetShelfEveUrlPersistenceEntity = new WidgetShelfEveUrlPersistenceEntity();
            widgetShelfEveUrlPersistenceEntity.icon = icon;
            widgetShelfEveUrlPersistenceEntity.name = name;
            widgetShelfEveUrlPersistenceEntity.url = url;
            return widgetShelfEveUrlPersistenceEntity;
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
