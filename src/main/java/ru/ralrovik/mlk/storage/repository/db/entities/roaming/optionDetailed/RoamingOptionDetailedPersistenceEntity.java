/*
 * Stores one detailed roaming option as a database entity behind the read-only option interface,
 * with a Builder that fills every own field but none of the inherited ones. Values enter through
 * the Builder or the public fields and leave through the accessors. equals and hashCode cover the
 * inherited msisdn plus all own fields, the parameter list included.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;

public class RoamingOptionDetailedPersistenceEntity extends BaseDbEntity implements IRoamingOptionDetailedPersistenceEntity {

    public String optionId;
    public String countryId;
    public String optionName;
    public String description;
    public boolean isActive;
    public String operDate;
    public String detailUrl;
    /**
     * Starts as an empty list so params() works on a fresh instance; the Builder replaces it with
     * whatever list it was given, by reference.
     */
    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

    @Override
    public String optionId() {
        return optionId;
    }

    @Override
    public String countryId() {
        return countryId;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public String operDate() {
        return operDate;
    }

    @Override
    public String detailUrl() {
        return detailUrl;
    }

    @Override
    public List<IRoamingCountryOptionParamPersistenceEntity> params() {
        // Returns a new list on each call, so adding to or removing from the result leaves this
        // entity's list unchanged, though the elements themselves are shared; a null params field
        // makes the copy constructor throw NullPointerException.
        return new ArrayList<>(params);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoamingOptionDetailedPersistenceEntity that = (RoamingOptionDetailedPersistenceEntity) o;
        // Compares the inherited msisdn first, then each own field; the parameter lists go through
        // UtilCollections.equal rather than List.equals.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(optionId, that.optionId) &&
                Objects.equals(countryId, that.countryId) &&
                Objects.equals(optionName, that.optionName) &&
                Objects.equals(description, that.description) &&
                isActive == that.isActive &&
                Objects.equals(operDate, that.operDate) &&
                Objects.equals(detailUrl, that.detailUrl) &&
                UtilCollections.equal(params, that.params);
    }

    @Override
    public int hashCode() {
        // Seeds the hash from the inherited msisdn through longValue(), so msisdn must be set
        // before hashing, then folds in the same fields equals uses, with optionId innermost and
        // params outermost.
        return hash(hash(hash(hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), optionId), countryId),
                optionName), description), isActive), operDate), detailUrl), params);
    }

    public static final class Builder {
        private String optionId;
        private String countryId;
        private String optionName;
        private String description;
        private boolean isActive;
        private String operDate;
        private String detailUrl;
        /**
         * Defaults to an empty list, so a Builder whose params() is never called still yields a
         * non-null list.
         */
        private List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

        private Builder() {
        }

        public static Builder aRoamingOptionDetailedPersistenceEntity() {
            return new Builder();
        }

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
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

        public Builder isActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder operDate(String operDate) {
            this.operDate = operDate;
            return this;
        }

        public Builder detailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public Builder params(List<RoamingCountryOptionParamPersistenceEntity> params) {
            // Keeps the caller's list itself, not a copy, so later changes to that list show in
            // the built entity.
            this.params = params;
            return this;
        }

        public RoamingOptionDetailedPersistenceEntity build() {
            // Creates a fresh entity on each call and copies every Builder field into it;
            // inherited fields such as msisdn are left untouched, and all entities built from one
            // Builder share its params list.
            RoamingOptionDetailedPersistenceEntity detailedPersistenceEntity = new RoamingOptionDetailedPersistenceEntity();
            detailedPersistenceEntity.optionId = this.optionId;
            detailedPersistenceEntity.countryId = this.countryId;
            detailedPersistenceEntity.description = this.description;
            detailedPersistenceEntity.isActive = this.isActive;
            detailedPersistenceEntity.detailUrl = this.detailUrl;
            detailedPersistenceEntity.optionName = this.optionName;
            detailedPersistenceEntity.operDate = this.operDate;
            detailedPersistenceEntity.params = this.params;
            return detailedPersistenceEntity;
        }
    }
}
