/*
 * Holds one cached stub record: an app-link flag and five content strings, on top of the id,
 * msisdn and cache fields inherited from BaseDbEntity. The nested Builder collects the flag and
 * the content, and build() copies them onto a new instance. The builder never sets parentId, so
 * the caller has to assign it on the built entity. equals and hashCode compare parentId, the flag
 * and the five strings but none of the inherited fields, while toString also prints the inherited
 * ones.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppStartStubPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppStartStubPersistenceEntity {

    /**
     * Constant holding the snake_case form of the parentId field's name.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Id of the parent record. The Builder never sets it, so a built instance carries 0 until the
     * caller assigns it.
     */
    public long parentId;
    public boolean isAppLinkEnable;
    public String appContentIconUrl;
    public String appContentTitle;
    public String appContentText;
    public String appContentButtonText;
    public String appContentButtonLink;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppStartStubPersistenceEntity that = (WidgetShelfAppStartStubPersistenceEntity) o;
        // Compares field by field. Objects.equals makes a null string equal only to another null,
        // so a null title and an empty title compare unequal. Inherited fields such as entityId
        // and cachedAt are left out, so two copies of the same content cached at different times
        // compare equal.
        return parentId == that.parentId && isAppLinkEnable == that.isAppLinkEnable && Objects.equals(appContentIconUrl, that.appContentIconUrl) && Objects.equals(appContentTitle, that.appContentTitle) && Objects.equals(appContentText, that.appContentText) && Objects.equals(appContentButtonText, that.appContentButtonText) && Objects.equals(appContentButtonLink, that.appContentButtonLink);
    }

    @Override
    public String getAppContentButtonLink() {
        return appContentButtonLink;
    }

    @Override
    public String getAppContentButtonText() {
        return appContentButtonText;
    }

    @Override
    public String getAppContentIconUrl() {
        return appContentIconUrl;
    }

    @Override
    public String getAppContentText() {
        return appContentText;
    }

    @Override
    public String getAppContentTitle() {
        return appContentTitle;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the seven fields that equals compares, which keeps the equals/hashCode
        // contract. Objects.hash accepts null values.
        return Objects.hash(parentId, isAppLinkEnable, appContentIconUrl, appContentTitle, appContentText, appContentButtonText, appContentButtonLink);
    }

    @Override
    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }

    @Override
    public String toString() {
        // Unlike equals, this also prints the inherited base fields, so two entities that compare
        // equal can still print different text.
        return "WidgetShelfAppStartStubPersistenceEntity{" +
                "parentId=" + parentId +
                ", isAppLinkEnable=" + isAppLinkEnable +
                ", appContentIconUrl='" + appContentIconUrl + '\'' +
                ", appContentTitle='" + appContentTitle + '\'' +
                ", appContentText='" + appContentText + '\'' +
                ", appContentButtonText='" + appContentButtonText + '\'' +
                ", appContentButtonLink='" + appContentButtonLink + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Mutable and reusable builder. Each build() creates a fresh entity from the current values.
     * Strings that were never set stay null, and the flag defaults to false.
     */
    public static class Builder {
        public boolean isAppLinkEnable;
        public String appContentIconUrl;
        public String appContentTitle;
        public String appContentText;
        public String appContentButtonText;
        public String appContentButtonLink;

        private Builder() {
        }

        public static Builder aWidgetShelfAppStartStubPersistenceEntity() {
            return new Builder();
        }

        /**
         * Sets all five content strings in one call. Every parameter is a String, so swapping two
         * arguments still compiles and silently stores text in the wrong field.
         */
        public Builder appContent(String appContentIconUrl,
                                  String appContentTitle,
                                  String appContentText,
                                  String appContentButtonText,
                                  String appContentButtonLink) {
            this.appContentIconUrl = appContentIconUrl;
            this.appContentTitle = appContentTitle;
            this.appContentText = appContentText;
            this.appContentButtonText = appContentButtonText;
            this.appContentButtonLink = appContentButtonLink;
            return this;
        }

        public Builder appLinkEnable(boolean isAppLinkEnable) {
            this.isAppLinkEnable = isAppLinkEnable;
            return this;
        }

        /**
         * Copies only the builder's values. parentId and the inherited fields keep their Java
         * defaults.
         */
        public WidgetShelfAppStartStubPersistenceEntity build() {
            WidgetShelfAppStartStubPersistenceEntity widgetShelfAppStartStubPersistenceEntity = new WidgetShelfAppStartStubPersistenceEntity();
            widgetShelfAppStartStubPersistenceEntity.isAppLinkEnable = isAppLinkEnable;
            widgetShelfAppStartStubPersistenceEntity.appContentIconUrl = appContentIconUrl;
            widgetShelfAppStartStubPersistenceEntity.appContentTitle = appContentTitle;
            widgetShelfAppStartStubPersistenceEntity.appContentText = appContentText;
            widgetShelfAppStartStubPersistenceEntity.appContentButtonText = appContentButtonText;
            widgetShelfAppStartStubPersistenceEntity.appContentButtonLink = appContentButtonLink;
            return widgetShelfAppStartStubPersistenceEntity;
        }
    }
}
