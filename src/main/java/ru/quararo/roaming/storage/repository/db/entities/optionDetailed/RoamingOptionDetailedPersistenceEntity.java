/*
 * Holds one detailed roaming option as a mutable database entity with public fields, plus a
 * Builder that fills every field except the msisdn inherited from BaseDbEntity. The accessors
 * expose the fields through IRoamingOptionDetailedPersistenceEntity. equals and hashCode walk the
 * same fields in the same order, msisdn first, so entities that compare equal are hashed from
 * identical inputs. The parameter list leaves the entity only as a copy, while the Builder hands
 * its own list over by reference.
 */
package ru.quararo.roaming.storage.repository.db.entities.optionDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class RoamingOptionDetailedPersistenceEntity extends BaseDbEntity implements IRoamingOptionDetailedPersistenceEntity {

    public String optionId;
    public String countryId;

    public String optionName;
    public String description;
    public boolean isActive;
    public String operDate;
    public String detailUrl;
    public Integer freeRoamingDays;

    /**
     * Starts as an empty list, so an entity made with the no-argument constructor still works with
     * params() and equals; build() replaces it with the Builder's list.
     */
    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

    public RoamingOptionDetailedPersistenceEntity() {
    }

    @Override
    public String countryId() {
        return countryId;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String detailUrl() {
        return detailUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoamingOptionDetailedPersistenceEntity that = (RoamingOptionDetailedPersistenceEntity) o;

        // msisdn is not declared here and comes from BaseDbEntity; the params lists are compared
        // with UtilCollections.equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(optionId, that.optionId) &&
                Objects.equals(countryId, that.countryId) &&
                Objects.equals(optionName, that.optionName) &&
                Objects.equals(description, that.description) &&
                isActive == that.isActive &&
                Objects.equals(operDate, that.operDate) &&
                Objects.equals(detailUrl, that.detailUrl) &&
                Objects.equals(freeRoamingDays, that.freeRoamingDays) &&
                UtilCollections.equal(params, that.params);
    }

    @Override
    public Integer freeRoamingDays() {
        return freeRoamingDays;
    }

    @Override
    public int hashCode() {
        // Each hash(...) call takes the value for the fields before it and adds one more field,
        // starting from hashDefault of msisdn, so the nesting follows the same order as equals.
        // msisdn.longValue() is called directly, so msisdn must be set before hashing, and the
        // Builder never sets it.
        return hash(hash(
                hash(
                        hash(
                                hash(
                                        hash(
                                                hash(
                                                        hash(
                                                                hash(hashDefault(msisdn.longValue()), optionId), countryId), optionName), description), isActive), operDate), detailUrl),
                freeRoamingDays), params);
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
    public String optionId() {
        return optionId;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public List<IRoamingCountryOptionParamPersistenceEntity> params() {
        // Returns a new ArrayList on each call, so callers can add or remove items without
        // changing this entity's list; the elements are the same objects. Copying also lets the
        // list take the interface element type.
        return new ArrayList<>(params);
    }

    /**
     * Unset fields keep their defaults: null for the strings and freeRoamingDays, false for
     * isActive, and an empty list for params, so build() can be called with any subset set.
     */
    public static final class Builder {
        private String optionId;
        private String countryId;
        private String optionName;
        private String description;
        private boolean isActive;
        private String operDate;
        private String detailUrl;
        private Integer freeRoamingDays;
        private List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

        private Builder() {
        }

        /**
         * Only way to get a Builder, since its constructor is private.
         */
        public static Builder aRoamingOptionDetailedPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity on each call, but params is assigned by reference, so two entities
         * built from one Builder share one list, and a change to that list shows in both.
         */
        public RoamingOptionDetailedPersistenceEntity build() {
            RoamingOptionDetailedPersistenceEntity roamingOptionDetailedPersistenceEntity = new RoamingOptionDetailedPersistenceEntity();
            roamingOptionDetailedPersistenceEntity.optionId = this.optionId;
            roamingOptionDetailedPersistenceEntity.countryId = this.countryId;
            roamingOptionDetailedPersistenceEntity.description = this.description;
            roamingOptionDetailedPersistenceEntity.isActive = this.isActive;
            roamingOptionDetailedPersistenceEntity.detailUrl = this.detailUrl;
            roamingOptionDetailedPersistenceEntity.optionName = this.optionName;
            roamingOptionDetailedPersistenceEntity.operDate = this.operDate;
            roamingOptionDetailedPersistenceEntity.freeRoamingDays = this.freeRoamingDays;
            roamingOptionDetailedPersistenceEntity.params = this.params;
            return roamingOptionDetailedPersistenceEntity;
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder detailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
            return this;
        }

        public Builder freeRoamingDays(Integer freeRoamingDays) {
            this.freeRoamingDays = freeRoamingDays;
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

        public Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        /**
         * Keeps the given list itself without copying; the built entity will hold this same
         * instance.
         */
        public Builder params(List<RoamingCountryOptionParamPersistenceEntity> params) {
            this.params = params;
            return this;
        }
    }
}
