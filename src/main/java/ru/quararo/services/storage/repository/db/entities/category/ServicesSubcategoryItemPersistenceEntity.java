/*
 * Stored option item inside a services subcategory. It is linked to its parent through parentId,
 * placed by orderNumber, and carries optional highlighted-info fields. equals and hashCode cover
 * its ten own fields apart from orderNumber and ignore inherited fields. The nested Builder fills
 * every field except parentId, and its setter names match the entity fields one to one. Accessors
 * return the stored values as they are.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesSubcategoryItemPersistenceEntity extends BaseDbEntity implements IServicesSubcategoryItemPersistenceEntity {

    /**
     * Snake-case name string published alongside the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Parent link compared in equals. It is left at 0 by the Builder, so callers assign it after
     * build.
     */
    public long parentId;
    /**
     * Position value only. Items that differ only in orderNumber, for example 0 and 3, compare
     * equal and share a hash.
     */
    public int orderNumber;
    public String optionId;
    public String optionName;
    public String shortDescription;
    public String previewImageUrl;
    /**
     * Marks whether the importantInfo fields apply. The four strings are compared in equals
     * whatever this flag holds.
     */
    public boolean hasImportantInfo;
    public String importantInfoTitle;
    public String importantInfoIconUrl;
    public String importantInfoContentColor;
    public String importantInfoBgColor;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ServicesSubcategoryItemPersistenceEntity that = (ServicesSubcategoryItemPersistenceEntity) object;
        // Returns false at the first mismatch. parentId and hasImportantInfo use !=, and the eight
        // strings use Objects.equals, so two null strings count as equal. Example: two items with
        // optionId "x" and parentId 2, one with importantInfoTitle null and one with "t", return
        // false at that check.
        return !(parentId != that.parentId
            || !Objects.equals(optionId, that.optionId)
            || !Objects.equals(optionName, that.optionName)
            || !Objects.equals(shortDescription, that.shortDescription)
            || !Objects.equals(previewImageUrl, that.previewImageUrl)
            || hasImportantInfo != that.hasImportantInfo
            || !Objects.equals(importantInfoTitle, that.importantInfoTitle)
            || !Objects.equals(importantInfoIconUrl, that.importantInfoIconUrl)
            || !Objects.equals(importantInfoContentColor, that.importantInfoContentColor)
            || !Objects.equals(importantInfoBgColor, that.importantInfoBgColor));
    }

    @Override
    public boolean hasImportantInfo() {
        return hasImportantInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values equals compares, keeping equal items' hashes equal. The two
        // primitives are boxed by Objects.hash.
        return Objects.hash(parentId, optionId, optionName, shortDescription, previewImageUrl, hasImportantInfo, importantInfoTitle, importantInfoIconUrl, importantInfoContentColor, importantInfoBgColor);
    }

    @Override
    public String importantInfoBgColor() {
        return importantInfoBgColor;
    }

    @Override
    public String importantInfoContentColor() {
        return importantInfoContentColor;
    }

    @Override
    public String importantInfoIconUrl() {
        return importantInfoIconUrl;
    }

    @Override
    public String importantInfoTitle() {
        return importantInfoTitle;
    }

    @Override
    public String optionId() {
        return optionId;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public String previewImageUrl() {
        return previewImageUrl;
    }

    @Override
    public String shortDescription() {
        return shortDescription;
    }

    /**
     * Setter names match the entity fields one to one. build copies each one except parentId.
     */
    public static final class Builder {
        private String optionId;
        /**
         * Public, unlike the other builder fields, so it can be assigned directly as well as
         * through orderNumber(int).
         */
        public int orderNumber;
        private String optionName;
        private String shortDescription;
        private String previewImageUrl;
        private boolean hasImportantInfo;
        private String importantInfoTitle;
        private String importantInfoIconUrl;
        private String importantInfoContentColor;
        private String importantInfoBgColor;

        public static Builder aServicesSubcategoryItemPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, so repeated builds from one builder give separate items
         * that are equal to each other but not the same object.
         */
        public ServicesSubcategoryItemPersistenceEntity build() {
            ServicesSubcategoryItemPersistenceEntity subcategoryItemPersistenceEntity = new ServicesSubcategoryItemPersistenceEntity();
            subcategoryItemPersistenceEntity.orderNumber = orderNumber;
            subcategoryItemPersistenceEntity.optionName = optionName;
            subcategoryItemPersistenceEntity.optionId = optionId;
            subcategoryItemPersistenceEntity.shortDescription = shortDescription;
            subcategoryItemPersistenceEntity.previewImageUrl = previewImageUrl;
            subcategoryItemPersistenceEntity.hasImportantInfo = hasImportantInfo;
            subcategoryItemPersistenceEntity.importantInfoTitle = importantInfoTitle;
            subcategoryItemPersistenceEntity.importantInfoIconUrl = importantInfoIconUrl;
            subcategoryItemPersistenceEntity.importantInfoContentColor = importantInfoContentColor;
            subcategoryItemPersistenceEntity.importantInfoBgColor = importantInfoBgColor;
            return subcategoryItemPersistenceEntity;
        }

        public Builder hasImportantInfo(boolean hasImportantInfo) {
            this.hasImportantInfo = hasImportantInfo;
            return this;
        }

        public Builder importantInfoBgColor(String importantInfoBgColor) {
            this.importantInfoBgColor = importantInfoBgColor;
            return this;
        }

        public Builder importantInfoContentColor(String importantInfoContentColor) {
            this.importantInfoContentColor = importantInfoContentColor;
            return this;
        }

        public Builder importantInfoIconUrl(String importantInfoIconUrl) {
            this.importantInfoIconUrl = importantInfoIconUrl;
            return this;
        }

        public Builder importantInfoTitle(String importantInfoTitle) {
            this.importantInfoTitle = importantInfoTitle;
            return this;
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder previewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }
    }
}
