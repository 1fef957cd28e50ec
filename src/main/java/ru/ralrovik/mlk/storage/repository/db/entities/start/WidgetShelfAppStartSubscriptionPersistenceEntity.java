/*
 * Holds one cached subscription record with text, type, action type and action URL strings, on top
 * of the base entity fields. The nested Builder sets each string through its own chained setter,
 * and build() copies them onto a new instance, leaving parentId at 0. equals and hashCode use only
 * the four strings, so entities that differ only in parentId or in the inherited fields compare
 * equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppStartSubscriptionPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppStartSubscriptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Left out of equals, hashCode, toString and the Builder, so it must be assigned and checked
     * separately.
     */
    public long parentId;
    public String text;
    public String type;
    public String actionType;
    public String actionUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppStartSubscriptionPersistenceEntity that = (WidgetShelfAppStartSubscriptionPersistenceEntity) o;
        // Uses the four strings only. For example, identical text under parent 1 and under parent
        // 2 compare equal, so a HashSet given both keeps just one.
        return Objects.equals(text, that.text) && Objects.equals(type, that.type) && Objects.equals(actionType, that.actionType) && Objects.equals(actionUrl, that.actionUrl);
    }

    @Override
    public String getActionType() {
        return actionType;
    }

    @Override
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, type, actionType, actionUrl);
    }

    @Override
    public String toString() {
        return "WidgetShelfAppStartSubscriptionPersistenceEntity{" +
                "text='" + text + '\'' +
                ", type='" + type + '\'' +
                ", actionType='" + actionType + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * The setters can be called in any order and more than once; the last value set wins. Any
     * string left unset reaches the entity as null.
     */
    public static class Builder {
        public String text;
        public String type;
        public String actionType;
        public String actionUrl;

        private Builder() {
        }

        public static Builder aWidgetShelfAppStartSubscriptionPersistenceEntity() {
            return new Builder();
        }

        public Builder actionType(String actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder actionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        /**
         * Copies the four strings onto a fresh entity. parentId and the base fields keep their
         * defaults.
         */
        public WidgetShelfAppStartSubscriptionPersistenceEntity build() {
            WidgetShelfAppStartSubscriptionPersistenceEntity widgetShelfAppStartSubscriptionPersistenceEntity = new WidgetShelfAppStartSubscriptionPersistenceEntity();
            widgetShelfAppStartSubscriptionPersistenceEntity.text = text;
            widgetShelfAppStartSubscriptionPersistenceEntity.type = type;
            widgetShelfAppStartSubscriptionPersistenceEntity.actionType = actionType;
            widgetShelfAppStartSubscriptionPersistenceEntity.actionUrl = actionUrl;
            return widgetShelfAppStartSubscriptionPersistenceEntity;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
