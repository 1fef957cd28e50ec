/*
 * Stores the stub of the mobile TV widget as a database entity: an app-link flag plus an icon URL,
 * a title, a text, a button text and a button link, tied to the parent widget by parentId. The
 * getters fulfil the general widget-shelf stub contract through the mobile TV stub interface. The
 * nested Builder sets the flag on its own and the five texts together in one call.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobileTv;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppMobileTvStubPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppMobileTvStubPersistenceEntity {

    /**
     * Starts false and stays false unless appLinkEnable(true) is used on the builder or the field
     * is set directly.
     */
    public boolean isAppLinkEnable;

    public long parentId;

    public String appContentIconUrl;

    public String appContentTitle;

    public String appContentText;

    public String appContentButtonText;

    public String appContentButtonLink;

    /**
     * Constant holding the text parent_id, which matches the parentId relation field.
     */
    public static final String PARENT_ID = "parent_id";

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WidgetShelfAppMobileTvStubPersistenceEntity that = (WidgetShelfAppMobileTvStubPersistenceEntity) o;
        return isAppLinkEnable == that.isAppLinkEnable && Objects.equals(appContentIconUrl, that.appContentIconUrl) && Objects.equals(appContentTitle, that.appContentTitle) && Objects.equals(appContentText, that.appContentText) && Objects.equals(appContentButtonText, that.appContentButtonText) && Objects.equals(appContentButtonLink, that.appContentButtonLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isAppLinkEnable, appContentIconUrl, appContentTitle, appContentText, appContentButtonText, appContentButtonLink);
    }

    @Override
    public String toString() {
        return "MobileTvStubPersistenceEntity{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", isAppLinkEnable=" + isAppLinkEnable +
                ", appContentIconUrl='" + appContentIconUrl + '\'' +
                ", appContentTitle='" + appContentTitle + '\'' +
                ", appContentText='" + appContentText + '\'' +
                ", appContentButtonText='" + appContentButtonText + '\'' +
                ", appContentButtonLink='" + appContentButtonLink + '\'' +
                '}';
    }

    /**
     * The fields are public, so they can also be written directly before build is called.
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

        public static Builder aMobileTvStubPersistenceEntity() {
            return new Builder();
        }

        public Builder appLinkEnable(boolean isAppLinkEnable) {
            this.isAppLinkEnable = isAppLinkEnable;
            return this;
        }

        /**
         * Sets all five texts at once. The builder has no setter for a single text, so callers
         * pass null for any part they leave empty.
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
         * Copies the flag and the five texts into a new entity; parentId stays 0.
         */
        public WidgetShelfAppMobileTvStubPersistenceEntity build() {
            WidgetShelfAppMobileTvStubPersistenceEntity mobileTvStubPersistenceEntity = new WidgetShelfAppMobileTvStubPersistenceEntity();
            mobileTvStubPersistenceEntity.isAppLinkEnable = this.isAppLinkEnable;
            mobileTvStubPersistenceEntity.appContentIconUrl = this.appContentIconUrl;
            mobileTvStubPersistenceEntity.appContentTitle = this.appContentTitle;
            mobileTvStubPersistenceEntity.appContentText = this.appContentText;
            mobileTvStubPersistenceEntity.appContentButtonText = this.appContentButtonText;
            mobileTvStubPersistenceEntity.appContentButtonLink = this.appContentButtonLink;
            return mobileTvStubPersistenceEntity;
        }
    }
}
