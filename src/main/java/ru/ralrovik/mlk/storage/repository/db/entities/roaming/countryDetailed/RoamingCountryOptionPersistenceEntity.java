/*
 * Holds one roaming option offered in a country: its id, name, description, tariffication name,
 * detail URL and active flag, plus child lists of badges, params and captions, linked to its owner
 * by parentId. Getters serve IRoamingCountryOptionPersistenceEntity, and each child list is copied
 * into a new list typed by the child interface. equals and hashCode cover parentId, every scalar
 * field and all three lists, but not the inherited orderNumber. The nested Builder sets everything
 * except parentId. It keeps the empty default lists when a list is left unset or given as null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryOptionPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionPersistenceEntity {
    /**
     * Public snake-case name matching the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive long, so it reads 0 until the owner's id is written; the Builder never sets it.
     */
    public long parentId;
    public String optionId;
    public String optionName;
    public String description;
    public String basicTarifficationName;
    public String detailUrl;
    public boolean isActive;
    /**
     * All three lists start empty, so the getters and equals have lists to work on for an entity
     * created without children.
     */
    public List<RoamingCountryOptionBadgePersistenceEntity> badges = new ArrayList<>();
    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();
    public List<RoamingCountryOptionCaptionPersistenceEntity> captions = new ArrayList<>();


    public RoamingCountryOptionPersistenceEntity() {}

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public String getOptionName() {
        return optionName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getBasicTarifficationName() {
        return basicTarifficationName;
    }

    @Override
    public String getDetailUrl() {
        return detailUrl;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public List<IRoamingCountryOptionBadgePersistenceEntity> getBadges() {
        // Each list getter builds a new list. Edits to it do not touch the entity, and the copy
        // lets the concrete element list be returned as the interface type. Elements are shared,
        // not cloned.
        return new ArrayList<>(badges);
    }

    @Override
    public List<IRoamingCountryOptionParamPersistenceEntity> getParams() {
        return new ArrayList<>(params);
    }

    @Override
    public List<IRoamingCountryOptionCaptionPersistenceEntity> getCaptions() {
        return new ArrayList<>(captions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryOptionPersistenceEntity that = (RoamingCountryOptionPersistenceEntity) o;
        // Because of the && chain, the three list comparisons run only when parentId and every
        // scalar field already match.
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(optionId, that.optionId) &&
                Objects.equals(optionName, that.optionName) &&
                Objects.equals(description, that.description) &&
                Objects.equals(basicTarifficationName, that.basicTarifficationName) &&
                Objects.equals(detailUrl, that.detailUrl) &&
                isActive == that.isActive &&
                UtilCollections.equal(badges, that.badges) &&
                UtilCollections.equal(params, that.params) &&
                UtilCollections.equal(captions, that.captions);
    }

    @Override
    public int hashCode() {
        // Nine nested hash calls fold the fields in the same order that equals checks them, seeded
        // by hashDefault(parentId), so equal options get equal hashes.
        return hash(hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(parentId), optionId), optionName), description),
                basicTarifficationName), detailUrl), isActive), badges), params), captions);
    }

    /**
     * parentId is not part of the builder and has to be set on the built entity.
     */
    public final static class Builder {
        private int orderNumber;
        private String optionId;
        private String optionName;
        private String description;
        private String basicTarifficationName;
        private String detailUrl;
        private boolean isActive;
        private List<RoamingCountryOptionBadgePersistenceEntity> badges;
        private List<RoamingCountryOptionParamPersistenceEntity> params;
        private List<RoamingCountryOptionCaptionPersistenceEntity> captions;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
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

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder basicTarifficationName(String basicTarifficationName) {
            this.basicTarifficationName = basicTarifficationName;
            return this;
        }

        public Builder detailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public Builder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder badges(List<RoamingCountryOptionBadgePersistenceEntity> badges) {
            this.badges = badges;
            return this;
        }

        public Builder params(List<RoamingCountryOptionParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder captions(List<RoamingCountryOptionCaptionPersistenceEntity> captions) {
            this.captions = captions;
            return this;
        }

        public RoamingCountryOptionPersistenceEntity build() {
            RoamingCountryOptionPersistenceEntity roamingCountryOptionPersistenceEntity = new RoamingCountryOptionPersistenceEntity(
            );
            roamingCountryOptionPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryOptionPersistenceEntity.optionId = this.optionId;
            roamingCountryOptionPersistenceEntity.optionName = this.optionName;
            roamingCountryOptionPersistenceEntity.description = this.description;
            roamingCountryOptionPersistenceEntity.basicTarifficationName = this.basicTarifficationName;
            roamingCountryOptionPersistenceEntity.detailUrl = this.detailUrl;
            roamingCountryOptionPersistenceEntity.isActive = this.isActive;
            // A null list leaves the constructor's empty list in place, so a built entity always
            // starts with three non-null lists. A non-null list is kept by reference, so later
            // edits to the caller's list show through in the entity.
            if (this.badges != null) roamingCountryOptionPersistenceEntity.badges = this.badges;
            if (this.params != null) roamingCountryOptionPersistenceEntity.params = this.params;
            if (this.captions != null) roamingCountryOptionPersistenceEntity.captions = this.captions;
            return roamingCountryOptionPersistenceEntity;
        }
    }
}
