/*
 * Holds one info entry of the widget: a type string, texts, an image, a button name and a list of
 * strings under showOnMissingPermissions. Getters return the fields as they are, including the
 * list itself, so callers share that list with the entity. equals compares the five string fields
 * with Objects.equals and passes the list to UtilCollections.equal; parentId and the inherited
 * fields take no part. The Builder fills the same six fields and leaves parentId at 0.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_eve;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class WidgetShelfEveInfoPersistenceEntity extends BaseDbEntity implements IWidgetShelfEveInfoPersistenceEntity {

    /**
     * Snake-case form of the parentId field's name, kept as a constant next to it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Owner link, 0 unless assigned directly, since the Builder has no setter for it; it is left
     * out of equals, hashCode and toString.
     */
    public long parentId;

    public String infoType;

    public String title;

    public String imageUrl;

    public String caption;

    public String buttonName;

    /**
     * Stored by reference: the builder and the getter both pass the same list object, so changes
     * made through either show up here.
     */
    public List<String> showOnMissingPermissions;

    @Override
    public String getButtonName() {
        return buttonName;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getInfoType() {
        return infoType;
    }

    @Override
    public List<String> getShowOnMissingPermissions() {
        // Makes no copy and substitutes nothing for null, unlike
        // WidgetShelfEvePersistenceEntity.getInfo, so a null list is returned as null.
        return showOnMissingPermissions;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // getClass comparison: a subclass instance never equals an instance of this class.
        if (object == null || getClass() != object.getClass()) return false;
        WidgetShelfEveInfoPersistenceEntity that = (WidgetShelfEveInfoPersistenceEntity) object;
        // The list comparison is delegated to UtilCollections.equal, while the other five fields
        // use Objects.equals.
        return Objects.equals(infoType, that.infoType) && Objects.equals(title, that.title) && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(caption, that.caption) && Objects.equals(buttonName, that.buttonName) && UtilCollections.equal(showOnMissingPermissions, that.showOnMissingPermissions);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, the list through its own hashCode.
        return Objects.hash(infoType, title, imageUrl, caption, buttonName, showOnMissingPermissions);
    }

    @Override
    public String toString() {
        // Prints the inherited fields but not parentId.
        return "WidgetShelfEveInfoPersistenceEntity{" +
                "infoType='" + infoType + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", caption='" + caption + '\'' +
                ", buttonName='" + buttonName + '\'' +
                ", showOnMissingPermissions=" + showOnMissingPermissions +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    public static final class Builder {
        private String infoType;
        private String title;
        private String imageUrl;
        private String caption;
        private String buttonName;
        private List<String> showOnMissingPermissions;

        private Builder() {
        }

        public static Builder aWidgetShelfEveInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each build() makes a new entity, but repeated builds share one list object.
         */
        public WidgetShelfEveInfoPersistenceEntity build() {
            WidgetShelfEveInfoPersistenceEntity widgetShelfEveInfoPersistenceEntity = new WidgetShelfEveInfoPersistenceEntity();
            widgetShelfEveInfoPersistenceEntity.infoType = infoType;
            widgetShelfEveInfoPersistenceEntity.title = title;
            widgetShelfEveInfoPersistenceEntity.imageUrl = imageUrl;
            widgetShelfEveInfoPersistenceEntity.caption = caption;
            widgetShelfEveInfoPersistenceEntity.buttonName = buttonName;
            widgetShelfEveInfoPersistenceEntity.showOnMissingPermissions = showOnMissingPermissions;
            return widgetShelfEveInfoPersistenceEntity;
        }

        public Builder buttonName(String buttonName) {
            this.buttonName = buttonName;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list appear in the built
         * entity.
         */
        public Builder showOnMissingPermissions(List<String> showOnMissingPermissions) {
            this.showOnMissingPermissions = showOnMissingPermissions;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
