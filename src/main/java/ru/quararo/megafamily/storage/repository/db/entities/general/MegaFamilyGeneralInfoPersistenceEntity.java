/*
 * Models one informational block, made of a type, title, image URL, description, caption and
 * in-app URL, that belongs to a parent record through parentId. The getters return each string
 * unchanged through the interface. equals and hashCode cover msisdn, parentId and all six strings,
 * so any one differing field makes two blocks unequal. The Builder collects the six strings and
 * copies them into a new entity on build(). parentId is not part of the Builder and stays null
 * until it is set on the public field.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralInfoPersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralInfoPersistenceEntity {
    /**
     * Name string "parent_id", kept beside the parentId field it pairs with.
     */
    public static final String PARENT_ID = "parent_id";

    public Long parentId;
    public String infoType;
    public String title;
    public String imageUrl;
    public String description;
    public String caption;
    public String inAppUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralInfoPersistenceEntity that = (MegaFamilyGeneralInfoPersistenceEntity) o;
        // Objects.equals treats two nulls as equal, so two blocks that both have no caption still
        // match when the other fields agree.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(infoType, that.infoType) &&
                Objects.equals(title, that.title) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(description, that.description) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(inAppUrl, that.inAppUrl);
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public String getInfoType() {
        return infoType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields that equals checks, so entities that are equal land in
        // the same hash bucket.
        return Objects.hash(msisdn,parentId, infoType, title, imageUrl, description, caption, inAppUrl);
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so an empty value prints as '' and can be told
        // apart from a missing one; msisdn is left out.
        return "MegaFamilyGeneralInfoPersistenceEntity{" +
                "parentId=" + parentId +
                ", infoType='" + infoType + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", description='" + description + '\'' +
                ", caption='" + caption + '\'' +
                ", inAppUrl='" + inAppUrl + '\'' +
                '}';
    }

    /**
     * Values are held privately until build(). The setters may be called in any order, and a later
     * call overwrites an earlier one.
     */
    public static final class Builder {
        private String inAppUrl;
        private String description;
        private String title;
        private String caption;
        private String infoType;
        private String imageUrl;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the current builder values into a new instance each time, so the builder can be
         * reused or changed after building without affecting earlier results.
         */
        public MegaFamilyGeneralInfoPersistenceEntity build() {
            MegaFamilyGeneralInfoPersistenceEntity megaFamilyGeneralInfoPersistenceEntity = new MegaFamilyGeneralInfoPersistenceEntity();
            megaFamilyGeneralInfoPersistenceEntity.inAppUrl = this.inAppUrl;
            megaFamilyGeneralInfoPersistenceEntity.description = this.description;
            megaFamilyGeneralInfoPersistenceEntity.title = this.title;
            megaFamilyGeneralInfoPersistenceEntity.caption = this.caption;
            megaFamilyGeneralInfoPersistenceEntity.infoType = this.infoType;
            megaFamilyGeneralInfoPersistenceEntity.imageUrl = this.imageUrl;
            return megaFamilyGeneralInfoPersistenceEntity;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
    }
}
