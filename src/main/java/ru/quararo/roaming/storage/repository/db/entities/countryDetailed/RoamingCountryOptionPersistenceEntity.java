/*
 * Holds one roaming country option row with its name, description, free-day count, tariff name,
 * detail link and active flag, plus three child lists of badges, params and captions, and a
 * numeric parent id. Getters hand out copies of the child lists typed by their interfaces, so
 * callers read children without altering the entity's own lists. Equality and hashing cover the
 * parent id, every scalar field and all three lists, but not the superclass sort order. The nested
 * builder sets everything except parentId, which stays 0 until assigned on the entity.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class RoamingCountryOptionPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionPersistenceEntity {

    /**
     * Snake-case name paired with the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive, so an unset parent reads as 0 rather than null; it is boxed for Objects.equals
     * and passed directly to hashDefault as the hash seed.
     */
    public long parentId;

    public String optionId;

    public String optionName;

    public String description;

    public Integer freeRoamingDays;

    public String basicTarifficationName;

    public String detailUrl;

    /**
     * Boxed, so it may be null; isActive() returns it as is, and unboxing that result to boolean
     * throws NullPointerException when it is null.
     */
    public Boolean isActive;

    /**
     * The three child lists start empty and are public, so code may replace them; the getters,
     * equals and hashCode read whatever list is currently assigned.
     */
    public List<RoamingCountryOptionBadgePersistenceEntity> badges = new ArrayList<>();

    public List<RoamingCountryOptionParamPersistenceEntity> params = new ArrayList<>();

    public List<RoamingCountryOptionCaptionPersistenceEntity> captions = new ArrayList<>();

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
    public Integer getFreeRoamingDays() {
        return freeRoamingDays;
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
    public Boolean isActive() {
        return isActive;
    }

    /**
     * The new ArrayList widens the element type to the interface and detaches the result: adding
     * or removing items there leaves badges unchanged, though the items themselves are shared.
     */
    @Override
    public List<IRoamingCountryOptionBadgePersistenceEntity> getBadges() {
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

    /**
     * Child lists take part, so two options with the same scalar fields but a different param in
     * params are unequal; orderNumber is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        if (!Objects.equals(parentId, ((RoamingCountryOptionPersistenceEntity) o).parentId)) return false;
        if (!Objects.equals(optionId, ((RoamingCountryOptionPersistenceEntity) o).optionId)) return false;
        if (!Objects.equals(optionName, ((RoamingCountryOptionPersistenceEntity) o).optionName)) return false;
        if (!Objects.equals(description, ((RoamingCountryOptionPersistenceEntity) o).description)) return false;
        if (!Objects.equals(freeRoamingDays, ((RoamingCountryOptionPersistenceEntity) o).freeRoamingDays)) return false;
        if (!Objects.equals(basicTarifficationName, ((RoamingCountryOptionPersistenceEntity) o).basicTarifficationName)) return false;
        if (!Objects.equals(detailUrl, ((RoamingCountryOptionPersistenceEntity) o).detailUrl)) return false;
        if (!Objects.equals(isActive, ((RoamingCountryOptionPersistenceEntity) o).isActive)) return false;
        if (!UtilCollections.equal(badges, ((RoamingCountryOptionPersistenceEntity) o).badges)) return false;
        if (!UtilCollections.equal(params, ((RoamingCountryOptionPersistenceEntity) o).params)) return false;
        return UtilCollections.equal(captions, ((RoamingCountryOptionPersistenceEntity) o).captions);
    }

    /**
     * Seeded from parentId, then each field and list is folded in the same order equals checks
     * them, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = hashDefault(parentId);
        result = hash(result, optionId);
        result = hash(result, optionName);
        result = hash(result, description);
        result = hash(result, freeRoamingDays);
        result = hash(result, basicTarifficationName);
        result = hash(result, detailUrl);
        result = hash(result, isActive);
        result = hash(result, badges);
        result = hash(result, params);
        result = hash(result, captions);
        return result;
    }

    public static final class Builder {
        private String optionId;
        private String optionName;
        private String description;
        private Integer freeRoamingDays;
        private String basicTarifficationName;
        private String detailUrl;
        private Boolean isActive;
        /**
         * Passing null to badges(), params() or captions() has the same effect as never calling
         * them.
         */
        private List<RoamingCountryOptionBadgePersistenceEntity> badges;
        private List<RoamingCountryOptionParamPersistenceEntity> params;
        private List<RoamingCountryOptionCaptionPersistenceEntity> captions;
        /**
         * Defaults to 0; the builder has no setter for parentId.
         */
        private int orderNumber;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionPersistenceEntity() {
            return new Builder();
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

        public Builder freeRoamingDays(Integer freeRoamingDays) {
            this.freeRoamingDays = freeRoamingDays;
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

        public Builder isActive(Boolean isActive) {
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

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        /**
         * Lists are stored as passed, not copied, so the caller's list and the entity's list are
         * one object. Any list not given to the builder keeps the entity's empty default.
         */
        public RoamingCountryOptionPersistenceEntity build() {
            RoamingCountryOptionPersistenceEntity entity = new RoamingCountryOptionPersistenceEntity();
            entity.optionId = this.optionId;
            entity.optionName = this.optionName;
            entity.description = this.description;
            entity.freeRoamingDays = this.freeRoamingDays;
            entity.basicTarifficationName = this.basicTarifficationName;
            entity.detailUrl = this.detailUrl;
            entity.isActive = this.isActive;
            if (this.badges != null) entity.badges = this.badges;
            if (this.params != null) entity.params = this.params;
            if (this.captions != null) entity.captions = this.captions;
            entity.orderNumber = this.orderNumber;
            return entity;
        }
    }
}
