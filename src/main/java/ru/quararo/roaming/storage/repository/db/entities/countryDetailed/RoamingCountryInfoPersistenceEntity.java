/*
 * Holds one informational entry for a country, linked to its owner through parentId: a type
 * string, description, caption, caption link, in-app link and a flag for whether it can be closed.
 * The nested builder fills every field except parentId. Equality and hashing cover parentId and
 * the six content fields but not the inherited orderNumber.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;

@SuppressWarnings("unused")
public class RoamingCountryInfoPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryInfoPersistenceEntity {

    /**
     * Spells the parentId field in snake case; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * The builder never assigns this, so a built entity keeps 0 here until a caller sets it.
     */
    public long parentId;
    public String infoType;
    /**
     * A primitive, so a built entity reads false unless canClose(true) was called on the builder.
     */
    public boolean canClose;
    public String description;
    public String caption;
    public String captionUrl;
    public String inAppUrl;

    @Override
    public boolean canClose() {
        return canClose;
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
    public String getDescription() {
        return description;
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
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RoamingCountryInfoPersistenceEntity entity = (RoamingCountryInfoPersistenceEntity) object;
        // The primitives parentId and canClose are boxed by Objects.equals and compared by value.
        // orderNumber is skipped, so two entries identical except for orderNumber 0 and 2 are
        // equal; a subclass instance never equals one of this class because of the getClass test.
        return Objects.equals(parentId, entity.parentId) && Objects.equals(infoType, entity.infoType)
                && Objects.equals(canClose, entity.canClose) && Objects.equals(description, entity.description)
                && Objects.equals(caption, entity.caption) && Objects.equals(captionUrl, entity.captionUrl)
                && Objects.equals(inAppUrl, entity.inAppUrl);
    }

    @Override
    public int hashCode() {
        // Folds parentId first, then infoType, canClose, description, caption, captionUrl and
        // inAppUrl, the same fields equals compares; reordering the calls changes the hash value.
        return hash(hash(hash(hash(hash(hash(hashDefault(parentId), infoType), canClose), description), caption), captionUrl), inAppUrl);
    }

    public static final class Builder {
        /**
         * Carried into the inherited orderNumber by build(); it stays 0 when orderNumber() is not
         * called.
         */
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
         * Creates the entity with its no-argument constructor and copies the seven builder fields;
         * each call returns a new entity, so one builder can yield several independent entries.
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
