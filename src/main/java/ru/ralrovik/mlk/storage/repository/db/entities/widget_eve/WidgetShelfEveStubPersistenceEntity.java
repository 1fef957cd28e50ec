/*
 * Holds the widget's stub: an app-link flag and five app-content strings for icon, title, text,
 * button text and button link. The getters return the fields unchanged. Unlike the call history,
 * info and url entities, its toString prints parentId as well. The Builder sets the five strings
 * only together, through appContent, and sets the flag through appLinkEnable.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfEveStubPersistenceEntity extends BaseDbEntity implements IWidgetShelfEveStubPersistenceEntity {

    /**
     * Same snake-case field-name constant as the call history, info and url entities.
     */
    public final static String PARENT_ID = "parent_id";

    /**
     * Printed by toString, so log lines show the owner link that equality ignores.
     */
    public long parentId;

    /**
     * Primitive boolean, false unless set through appLinkEnable.
     */
    public boolean isAppLinkEnable;

    public String appContentIconUrl;

    public String appContentTitle;

    public String appContentText;

    public String appContentButtonText;

    public String appContentButtonLink;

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
    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }

    /**
     * As with the other entities here, parentId is not part of equality and hashCode, so the same
     * content under two parents is equal. BaseDbEntity fields are also ignored.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // getClass comparison: a subclass instance never equals an instance of this class.
        if (object == null || getClass() != object.getClass()) return false;
        WidgetShelfEveStubPersistenceEntity that = (WidgetShelfEveStubPersistenceEntity) object;
        // Compares the flag with == and the strings null-safely; for example, two stubs with both
        // flags true and all strings null are equal.
        return isAppLinkEnable == that.isAppLinkEnable && Objects.equals(appContentIconUrl, that.appContentIconUrl) && Objects.equals(appContentTitle, that.appContentTitle) && Objects.equals(appContentText, that.appContentText) && Objects.equals(appContentButtonText, that.appContentButtonText) && Objects.equals(appContentButtonLink, that.appContentButtonLink);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal stubs hash alike.
        return Objects.hash(isAppLinkEnable, appContentIconUrl, appContentTitle, appContentText, appContentButtonText, appContentButtonLink);
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, includes parentId and the inherited cache fields, so two
        // equal stubs can print differently.
        return "WidgetShelfEveStubPersistenceEntity{" +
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
     * Mutable and reusable; each build() returns a new entity.
     */
    public static final class Builder {
        private boolean isAppLinkEnable;
        private String appContentIconUrl;
        private String appContentTitle;
        private String appContentText;
        private String appContentButtonText;
        private String appContentButtonLink;

        private Builder() {
        }

        /**
         * The only way to get a builder, since the constructor is private.
         */
        public static Builder aWidgetShelfEveStubPersistenceEntity() {
            return new Builder();
        }

        /**
         * All five parameters are Strings, so the compiler does not check their order: swapping
         * title and text compiles and stores each in the wrong field.
         */
        public Builder appContent(String appContentIconUrl, String appContentTitle, String appContentText, String appContentButtonText, String appContentButtonLink) {
            this.appContentIconUrl = appContentIconUrl;
            this.appContentTitle = appContentTitle;
            this.appContentText = appContentText;
            this.appContentButtonText = appContentButtonText;
            this.appContentButtonLink = appContentButtonLink;
            return this;
        }

        /**
         * Without this call the flag stays false.
         */
        public Builder appLinkEnable(boolean isAppLinkEnable) {
            this.isAppLinkEnable = isAppLinkEnable;
            return this;
        }

        /**
         * parentId is not set here and stays 0. Equality ignores parentId, so a built stub equals a
         * stored one with identical content, e.g. parentId 5 vs 0 gives true with identical text.
         */
        public WidgetShelfEveStubPersistenceEntity build() {
            WidgetShelfEveStubPersistenceEntity widgetShelfEveStubPersistenceEntity = new WidgetShelfEveStubPersistenceEntity();
            // Copies whatever the builder holds now; calling appContent twice keeps only the
            // second set of strings.
            widgetShelfEveStubPersistenceEntity.isAppLinkEnable = isAppLinkEnable;
            widgetShelfEveStubPersistenceEntity.appContentIconUrl = appContentIconUrl;
            widgetShelfEveStubPersistenceEntity.appContentTitle = appContentTitle;
            widgetShelfEveStubPersistenceEntity.appContentText = appContentText;
            widgetShelfEveStubPersistenceEntity.appContentButtonText = appContentButtonText;
            widgetShelfEveStubPersistenceEntity.appContentButtonLink = appContentButtonLink;
            return widgetShelfEveStubPersistenceEntity;
        }
    }
}
