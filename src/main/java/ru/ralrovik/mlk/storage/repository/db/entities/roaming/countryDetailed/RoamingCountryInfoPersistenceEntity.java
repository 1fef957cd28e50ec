/*
 * Sortable entity for one info entry shown for a country, linked to its parent record through
 * parentId. It holds the entry's type, closable flag, text and two URLs, and exposes them through
 * the read-only interface. Equality and hashing use parentId and all content fields but not
 * orderNumber. The builder can set orderNumber but not parentId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.Objects;

import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryInfoPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryInfoPersistenceEntity {

    /**
     * Key string that sits next to the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Left at 0 by the builder; it is still compared in equals, so entries built the same way but
     * meant for different parents match until parentId is assigned.
     */
    public long parentId;

    public String infoType;

    /**
     * The interface exposes this flag as canClose() rather than a get-prefixed method.
     */
    public boolean canClose;

    public String description;

    public String caption;

    public String captionUrl;

    public String inAppUrl;

    @Override
    public String getInfoType() {
        return infoType;
    }

    @Override
    public boolean canClose() {
        return canClose;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getCaptionUrl() {
        return captionUrl;
    }

    @Override
    public String getInAppUrl() {
        return inAppUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryInfoPersistenceEntity that = (RoamingCountryInfoPersistenceEntity) o;
        // parentId and canClose are primitives, so Objects.equals boxes them before comparing.
        // orderNumber and all inherited base fields are left out, so two identical entries at
        // different positions are equal.
        return Objects.equals(parentId, that.parentId) && Objects.equals(infoType, that.infoType) && Objects.equals(canClose, that.canClose) && Objects.equals(description, that.description) && Objects.equals(caption, that.caption) && Objects.equals(captionUrl, that.captionUrl) && Objects.equals(inAppUrl, that.inAppUrl);
    }

    @Override
    public int hashCode() {
        // The chain starts from hashDefault(parentId) and adds infoType, canClose, description,
        // caption, captionUrl and inAppUrl in that order. This matches the fields in equals.
        return hash(hash(hash(hash(hash(hash(hashDefault(parentId), infoType), canClose), description), caption), captionUrl), inAppUrl);
    }

    /**
     * Private constructor with a static factory. The builder sets orderNumber and the six content
     * fields; parentId and the inherited fields stay at their defaults.
     */
    public static final class Builder {
        private int orderNumber;
        private String infoType;
        private boolean canClose;
        private String description;
        private String caption;
        private String captionUrl;
        private String inAppUrl;

        private Builder() {
        }

        public static Builder aRoamingCountryInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Sets only the sort position, which is ignored by equals and hashCode.
         */
        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder canClose(boolean canClose) {
            this.canClose = canClose;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder captionUrl(String captionUrl) {
            this.captionUrl = captionUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        /**
         * Each call returns a new entity with the builder's current values; every field here is a
         * String or a primitive, so nothing mutable is shared with the builder.
         */
        public RoamingCountryInfoPersistenceEntity build() {
            RoamingCountryInfoPersistenceEntity roamingCountryInfoPersistenceEntity = new RoamingCountryInfoPersistenceEntity();
            roamingCountryInfoPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryInfoPersistenceEntity.infoType = this.infoType;
            roamingCountryInfoPersistenceEntity.canClose = this.canClose;
            roamingCountryInfoPersistenceEntity.description = this.description;
            roamingCountryInfoPersistenceEntity.caption = this.caption;
            roamingCountryInfoPersistenceEntity.captionUrl = this.captionUrl;
            roamingCountryInfoPersistenceEntity.inAppUrl = this.inAppUrl;
            return roamingCountryInfoPersistenceEntity;
        }
    }
}
