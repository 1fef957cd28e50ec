/*
 * Holds one boolean flag and five text values on top of BaseDbEntity. The Builder sets the flag
 * through appLinkEnable() and all five strings together through appContent(), taking them in the
 * order icon URL, title, text, button text, button link. build() copies those six values onto a
 * new instance. Unlike the item and url entities, equals and hashCode here include parentId, which
 * build() never sets.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAdditionalNumberStubPersistenceEntity extends BaseDbEntity implements IWidgetShelfAdditionalNumberStubPersistenceEntity {

    /**
     * Constant holding "parent_id", the snake-case spelling of the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    /**
     * The field and its getter share the name isAppLinkEnable, which Java allows because fields
     * and methods live in separate namespaces.
     */
    public boolean isAppLinkEnable;

    public String appContentIconUrl;

    public String appContentTitle;

    public String appContentText;

    public String appContentButtonText;

    public String appContentButtonLink;

    public WidgetShelfAdditionalNumberStubPersistenceEntity() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAdditionalNumberStubPersistenceEntity that = (WidgetShelfAdditionalNumberStubPersistenceEntity) o;
        // Includes parentId, so two stubs with the same content but different parentId values are
        // not equal. Two stubs from identical Builder calls are equal, since both keep parentId at
        // 0.
        return parentId == that.parentId && isAppLinkEnable == that.isAppLinkEnable && Objects.equals(appContentIconUrl, that.appContentIconUrl) && Objects.equals(appContentTitle, that.appContentTitle) && Objects.equals(appContentText, that.appContentText) && Objects.equals(appContentButtonText, that.appContentButtonText) && Objects.equals(appContentButtonLink, that.appContentButtonLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, isAppLinkEnable, appContentIconUrl, appContentTitle, appContentText, appContentButtonText, appContentButtonLink);
    }

    @Override
    public String toString() {
        // Prints parentId first, then the flag and the five strings in single quotes, followed by
        // the inherited base fields.
        return "WidgetShelfAdditionalNumberStubPersistenceEntity{" +
            "parentId=" + parentId +
            ", isAppLinkEnable=" + isAppLinkEnable +
            ", appContentIconUrl='" + appContentIconUrl + '\'' +
            ", appContentTitle='" + appContentTitle + '\'' +
            ", appContentText='" + appContentText + '\'' +
            ", appContentButtonText='" + appContentButtonText + '\'' +
            ", appContentButtonLink='" + appContentButtonLink + '\'' +
            ", entityId=" + this.entityId +
            ", msisdn=" + this.msisdn +
            ", maxAge=" + this.maxAge +
            ", revalidate=" + this.revalidate +
            ", cachedAt=" + this.cachedAt +
            '}';
    }

    @Override
    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }

    @Override
    public String getAppContentIconUrl() {
        return appContentIconUrl;
    }

    @Override
    public String getAppContentTitle() {
        return appContentTitle;
    }

    @Override
    public String getAppContentText() {
        return appContentText;
    }

    @Override
    public String getAppContentButtonText() {
        return appContentButtonText;
    }

    @Override
    public String getAppContentButtonLink() {
        return appContentButtonLink;
    }

    public static class Builder {
        private boolean isAppLinkEnable;
        private String appContentIconUrl;
        private String appContentTitle;
        private String appContentText;
        private String appContentButtonText;
        private String appContentButtonLink;

        private Builder() {
        }

        public static Builder aWidgetShelfAdditionalNumberStubPersistenceEntity() {
            return new Builder();
        }

        public Builder appLinkEnable(boolean isAppLinkEnable) {
            this.isAppLinkEnable = isAppLinkEnable;
            return this;
        }

        /**
         * Sets all five strings in one call and has no per-field setters. Changing one value
         * therefore means passing the other four again, and passing null for any argument clears
         * that field.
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
         * Copies the flag and the five strings onto a new entity; parentId stays 0.
         */
        public WidgetShelfAdditionalNumberStubPersistenceEntity build() {
            WidgetShelfAdditionalNumberStubPersistenceEntity entity = new WidgetShelfAdditionalNumberStubPersistenceEntity();
            entity.isAppLinkEnable = this.isAppLinkEnable;
            entity.appContentIconUrl = this.appContentIconUrl;
            entity.appContentTitle = this.appContentTitle;
            entity.appContentText = this.appContentText;
            entity.appContentButtonText = this.appContentButtonText;
            entity.appContentButtonLink = this.appContentButtonLink;
            return entity;
        }
    }
}
