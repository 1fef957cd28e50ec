/*
 * Holds the stub content of an app online shop shelf: an icon URL, a title, text, a button label
 * and link, and a flag for the app link, all tied to a parent row through parentId. The Builder
 * fills only the flag and the five content strings. parentId and the fields inherited from
 * BaseDbEntity stay at their defaults, so the caller must assign them after build(). equals and
 * hashCode work over parentId and the content, while toString also prints the inherited fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.online_shop;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class WidgetShelfAppOnlineShopStubPersistenceEntity extends BaseDbEntity implements IWidgetShelfAppOnlineShopStubPersistenceEntity {

    /**
     * Text name for the parent link, matching the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Id of the owning row. The Builder never sets it, so a built entity keeps 0 here until the
     * caller assigns it.
     */
    public long parentId;

    /**
     * The field shares its name with the isAppLinkEnable() method below. Java keeps fields and
     * methods in separate namespaces, so both compile.
     */
    public boolean isAppLinkEnable;
    public String appContentIconUrl;
    public String appContentTitle;
    public String appContentText;
    public String appContentButtonText;
    public String appContentButtonLink;


    /**
     * Requires the exact same class, so a subclass instance is never equal to this one. The
     * inherited fields (entityId, msisdn, maxAge, revalidate, cachedAt) are not compared, so two
     * rows with the same content but different entityId count as equal. Objects.equals treats two
     * null strings as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WidgetShelfAppOnlineShopStubPersistenceEntity that = (WidgetShelfAppOnlineShopStubPersistenceEntity) o;
        return parentId == that.parentId &&
                isAppLinkEnable == that.isAppLinkEnable &&
                Objects.equals(appContentIconUrl, that.appContentIconUrl) &&
                Objects.equals(appContentTitle, that.appContentTitle) &&
                Objects.equals(appContentText, that.appContentText) &&
                Objects.equals(appContentButtonText, that.appContentButtonText) &&
                Objects.equals(appContentButtonLink, that.appContentButtonLink);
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

    /**
     * Hashes the same seven values that equals compares, which keeps equal objects at equal
     * hashes. Objects.hash boxes the primitives and accepts null strings.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, isAppLinkEnable, appContentIconUrl, appContentTitle, appContentText, appContentButtonText, appContentButtonLink);
    }

    @Override
    public boolean isAppLinkEnable() {
        return isAppLinkEnable;
    }

    /**
     * Unlike equals and hashCode, this also prints the inherited BaseDbEntity fields, so two equal
     * objects can still print differently.
     */
    @Override
    public String toString() {
        return "WidgetShelfAppOnlineShopStubPersistenceEntity{" +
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
     * Typical use is aWidgetShelfAppOnlineShopStubPersistenceEntity(), then appContent(...) and
     * appLinkEnable(...), then build(). Each build() creates a new entity from the builder's
     * current values, so one builder can produce several entities.
     */
    public static class Builder {
        public boolean isAppLinkEnable;
        public String appContentIconUrl;
        public String appContentTitle;
        public String appContentText;
        public String appContentButtonText;
        public String appContentButtonLink;

        /**
         * The constructor is private, so the static factory below is the only way to get a
         * builder.
         */
        private Builder() {
        }

        public static Builder aWidgetShelfAppOnlineShopStubPersistenceEntity() {
            return new Builder();
        }

        /**
         * Sets all five strings in one call. A second call overwrites every one of them, including
         * with null.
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
         * If this is never called, the flag stays false.
         */
        public Builder appLinkEnable(boolean appLinkEnable) {
            isAppLinkEnable = appLinkEnable;
            return this;
        }

        /**
         * Only the flag and the five strings are copied. parentId and the base fields are left at
         * their defaults.
         */
        public WidgetShelfAppOnlineShopStubPersistenceEntity build() {
            WidgetShelfAppOnlineShopStubPersistenceEntity widgetShelfAppOnlineShopStubPersistenceEntity = new WidgetShelfAppOnlineShopStubPersistenceEntity();
            widgetShelfAppOnlineShopStubPersistenceEntity.isAppLinkEnable = this.isAppLinkEnable;
            widgetShelfAppOnlineShopStubPersistenceEntity.appContentIconUrl = this.appContentIconUrl;
            widgetShelfAppOnlineShopStubPersistenceEntity.appContentTitle = this.appContentTitle;
            widgetShelfAppOnlineShopStubPersistenceEntity.appContentText = this.appContentText;
            widgetShelfAppOnlineShopStubPersistenceEntity.appContentButtonText = this.appContentButtonText;
            widgetShelfAppOnlineShopStubPersistenceEntity.appContentButtonLink = this.appContentButtonLink;
            return widgetShelfAppOnlineShopStubPersistenceEntity;
        }
    }
}
