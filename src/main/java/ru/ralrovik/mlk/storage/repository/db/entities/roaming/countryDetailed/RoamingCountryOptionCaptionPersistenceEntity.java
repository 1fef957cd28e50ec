/*
 * Holds one caption of a roaming country option: a badge colour code and description plus the list
 * of parameter entities shown under it, tied to its owner through parentId. The getters expose
 * this data through IRoamingCountryOptionCaptionPersistenceEntity and return params as a fresh
 * list typed by the param interface. Instances come either from the no-argument constructor with
 * direct field writes or from the nested Builder. equals and hashCode cover parentId, both badge
 * fields and params, but not the inherited orderNumber.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.RoamingSortablePersistenceEntity;

public class RoamingCountryOptionCaptionPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionCaptionPersistenceEntity {

    /**
     * Public snake-case name matching the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;
    public String badgeColorCode;
    public String badgeDescription;
    /**
     * Starts as an empty list, so getParams has a list to copy on an entity made with the
     * no-argument constructor.
     */
    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();


    public RoamingCountryOptionCaptionPersistenceEntity() {
    }

    @Override
    public String getBadgeColorCode() {
        return badgeColorCode;
    }

    @Override
    public String getBadgeDescription() {
        return badgeDescription;
    }

    @Override
    public List<IRoamingCountryOptionParamPersistenceEntity> getParams() {
        // The copy does two things. Adding or removing items in the returned list leaves params
        // unchanged. It also widens the element type to the interface, which a plain cast of the
        // concrete list would not allow. The elements themselves are shared, not cloned.
        return new ArrayList<>(params);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        RoamingCountryOptionCaptionPersistenceEntity that = (RoamingCountryOptionCaptionPersistenceEntity) o;
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(badgeColorCode, that.badgeColorCode) &&
                Objects.equals(badgeDescription, that.badgeDescription) &&
                UtilCollections.equal(params, that.params);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, seeded by parentId through the
        // inherited hashDefault and hash helpers, so equal captions get equal hashes.
        return hash(hash(hash(hashDefault(parentId), badgeColorCode), badgeDescription), params);
    }

    /**
     * parentId is not among the builder's fields, so a built caption keeps 0 there until the
     * owner's id is written to the public field.
     */
    public final static class Builder {
        private int orderNumber;
        private String badgeColorCode;
        private String badgeDescription;
        private List<RoamingCountryOptionParamPersistenceEntity> params;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionCaptionPersistenceEntity() {
            return new Builder();
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder badgeColorCode(String badgeColorCode) {
            this.badgeColorCode = badgeColorCode;
            return this;
        }

        public Builder badgeDescription(String badgeDescription) {
            this.badgeDescription = badgeDescription;
            return this;
        }

        public Builder params(List<RoamingCountryOptionParamPersistenceEntity> param) {
            this.params = param;
            return this;
        }

        public RoamingCountryOptionCaptionPersistenceEntity build() {
            RoamingCountryOptionCaptionPersistenceEntity roamingCountryOptionCaptionPersistenceEntity = new RoamingCountryOptionCaptionPersistenceEntity();
            roamingCountryOptionCaptionPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryOptionCaptionPersistenceEntity.badgeColorCode = this.badgeColorCode;
            roamingCountryOptionCaptionPersistenceEntity.badgeDescription = this.badgeDescription;
            // The list is stored by reference, not copied, so later changes to the list handed to
            // params() show up in the built entity.
            roamingCountryOptionCaptionPersistenceEntity.params = this.params;
            return roamingCountryOptionCaptionPersistenceEntity;
        }
    }
}
