/*
 * Holds one caption of a roaming option, linked to its owner through parentId, with a badge
 * description, a badge color code and a list of parameter rows. The nested builder sets everything
 * except parentId, and the params getter returns a copy typed to the read interface. Equality and
 * hashing cover parentId, both strings and params, not orderNumber.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

@SuppressWarnings("unused")
public class RoamingCountryOptionCaptionPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionCaptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * The builder never assigns this, so it stays 0 until a caller sets it.
     */
    public long parentId;
    public String badgeDescription;
    public String badgeColorCode;
    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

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
        // Copies into a new ArrayList so the concrete elements can be returned as the interface
        // type; callers cannot change the stored list through the result.
        return new ArrayList<>(params);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        RoamingCountryOptionCaptionPersistenceEntity entity = (RoamingCountryOptionCaptionPersistenceEntity) object;
        // orderNumber is left out, so two captions differing only in position are equal; the
        // getClass test keeps subclass instances unequal.
        return Objects.equals(parentId, entity.parentId) && Objects.equals(badgeColorCode, entity.badgeColorCode)
                && Objects.equals(badgeDescription, entity.badgeDescription)
                && UtilCollections.equal(params, entity.params);
    }

    @Override
    public int hashCode() {
        return hash(hash(hash(hashDefault(parentId), badgeColorCode), badgeDescription), params);
    }

    public static final class Builder {
        private int orderNumber;
        private String badgeDescription;
        private String badgeColorCode;
        /**
         * Unlike the entity field, this has no initializer, so build() stores null in params
         * unless params() was called; getParams() then hands null to new ArrayList, which throws
         * NullPointerException.
         */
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

        public Builder badgeDescription(String badgeDescription) {
            this.badgeDescription = badgeDescription;
            return this;
        }

        public Builder badgeColorCode(String badgeColorCode) {
            this.badgeColorCode = badgeColorCode;
            return this;
        }

        public Builder params(List<RoamingCountryOptionParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public RoamingCountryOptionCaptionPersistenceEntity build() {
            RoamingCountryOptionCaptionPersistenceEntity roamingCountryOptionCaptionPersistenceEntity = new RoamingCountryOptionCaptionPersistenceEntity();
            roamingCountryOptionCaptionPersistenceEntity.orderNumber = this.orderNumber;
            roamingCountryOptionCaptionPersistenceEntity.badgeColorCode = this.badgeColorCode;
            roamingCountryOptionCaptionPersistenceEntity.badgeDescription = this.badgeDescription;
            // Assigns the list itself, not a copy, so the caller's list and the entity share
            // storage.
            roamingCountryOptionCaptionPersistenceEntity.params = this.params;
            return roamingCountryOptionCaptionPersistenceEntity;
        }
    }
}
