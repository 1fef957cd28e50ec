/*
 * Stored offer item inside an offers subcategory. It is linked to its parent through parentId,
 * placed by orderNumber, and carries optional highlighted-info fields. equals and hashCode cover
 * all eleven of its own fields except orderNumber and ignore inherited fields. The nested Builder
 * fills everything except parentId, so a caller sets parentId after build. Accessors return the
 * fields unchanged, nulls included.
 */
package ru.quararo.services.storage.repository.db.entities.category;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesOffersSubcategoryItemPersistenceEntity extends BaseDbEntity implements IServicesOffersSubcategoryItemPersistenceEntity {

    /**
     * Snake-case name string published next to the parentId field it matches.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Parent link. It is compared in equals, so two items that are identical apart from parentId
     * are different. The Builder never sets it, so a built item holds 0 until it is assigned.
     */
    public long parentId;
    /**
     * Position value kept out of equals and hashCode. Two items that differ only here, say
     * orderNumber 1 and 2, compare equal and hash alike.
     */
    public int orderNumber;
    public String offerId;
    public String offerName;
    public String shortDescription;
    public String previewImageUrl;
    /**
     * Boxed so "no value" can be stored as null. equals uses Objects.equals, so two nulls match
     * and null never matches a number.
     */
    public Integer remainingTime;
    /**
     * Marks whether the importantInfo fields apply. Those four strings are still compared in
     * equals even when this is false.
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
        ServicesOffersSubcategoryItemPersistenceEntity that = (ServicesOffersSubcategoryItemPersistenceEntity) object;
        // Stops at the first field that differs. parentId and hasImportantInfo are primitives
        // compared with !=, and every other field goes through Objects.equals so nulls are
        // handled. Example: two items with offerId "a", parentId 5 and identical text, one with
        // remainingTime null and one with 30, return false at the remainingTime check.
        return !(parentId != that.parentId || !Objects.equals(offerId, that.offerId)
            || !Objects.equals(offerName, that.offerName)
            || !Objects.equals(shortDescription, that.shortDescription)
            || !Objects.equals(previewImageUrl, that.previewImageUrl)
            || !Objects.equals(remainingTime, that.remainingTime)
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
        // Takes the same eleven values as equals, so equal items always get equal hashes.
        // Objects.hash boxes parentId and hasImportantInfo, and a null remainingTime contributes
        // 0.
        return Objects.hash(parentId, offerId, offerName, shortDescription, previewImageUrl, remainingTime, hasImportantInfo, importantInfoTitle, importantInfoIconUrl, importantInfoContentColor, importantInfoBgColor);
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
    public String offerId() {
        return offerId;
    }

    @Override
    public String offerName() {
        return offerName;
    }

    @Override
    public String previewImageUrl() {
        return previewImageUrl;
    }

    @Override
    public Integer remainingTime() {
        return remainingTime;
    }

    @Override
    public String shortDescription() {
        return shortDescription;
    }

    /**
     * Two setters are named differently from the entity fields they fill.
     * importantInfoContentColorCode goes to importantInfoContentColor, and
     * importantInfoCackgroundColorCode goes to importantInfoBgColor.
     */
    public static final class Builder {
        private String offerId;
        /**
         * Public, unlike the other builder fields, so it can be assigned directly as well as
         * through orderNumber(int).
         */
        public int orderNumber;
        private String offerName;
        private String shortDescription;
        private String previewImageUrl;
        private Integer remainingTime;
        private boolean hasImportantInfo;
        private String importantInfoTitle;
        private String importantInfoIconUrl;
        private String importantInfoContentColorCode;
        private String importantInfoCackgroundColorCode;

        public static Builder aServicesOffersSubcategoryItemPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity on each call, so one builder can produce several independent items.
         * parentId and inherited fields keep their defaults.
         */
        public ServicesOffersSubcategoryItemPersistenceEntity build() {
            ServicesOffersSubcategoryItemPersistenceEntity offersSubcategoryItemPersistenceEntity = new ServicesOffersSubcategoryItemPersistenceEntity();
            offersSubcategoryItemPersistenceEntity.orderNumber = orderNumber;
            offersSubcategoryItemPersistenceEntity.offerName = offerName;
            offersSubcategoryItemPersistenceEntity.offerId = offerId;
            offersSubcategoryItemPersistenceEntity.shortDescription = shortDescription;
            offersSubcategoryItemPersistenceEntity.previewImageUrl = previewImageUrl;
            offersSubcategoryItemPersistenceEntity.remainingTime = remainingTime;
            offersSubcategoryItemPersistenceEntity.hasImportantInfo = hasImportantInfo;
            offersSubcategoryItemPersistenceEntity.importantInfoTitle = importantInfoTitle;
            offersSubcategoryItemPersistenceEntity.importantInfoIconUrl = importantInfoIconUrl;
            // Content colour is read from importantInfoContentColorCode. The next line reads the
            // background colour from importantInfoCackgroundColorCode.
            offersSubcategoryItemPersistenceEntity.importantInfoContentColor = importantInfoContentColorCode;
            offersSubcategoryItemPersistenceEntity.importantInfoBgColor = importantInfoCackgroundColorCode;
            return offersSubcategoryItemPersistenceEntity;
        }

        public Builder hasImportantInfo(boolean hasImportantInfo) {
            this.hasImportantInfo = hasImportantInfo;
            return this;
        }

        public Builder importantInfoCackgroundColorCode(String importantInfoCackgroundColorCode) {
            this.importantInfoCackgroundColorCode = importantInfoCackgroundColorCode;
            return this;
        }

        public Builder importantInfoContentColorCode(String importantInfoContentColorCode) {
            this.importantInfoContentColorCode = importantInfoContentColorCode;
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

        public Builder offerId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder offerName(String offerName) {
            this.offerName = offerName;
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

        /**
         * Null is accepted and passed through, leaving remainingTime null on the built item.
         */
        public Builder remainingTime(Integer remainingTime) {
            this.remainingTime = remainingTime;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }
    }
}
