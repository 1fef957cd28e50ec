/*
 * Holds one parameter entry of a roaming country option: display content (country id, icon URL,
 * title, value, unit, unit period) plus three nullable parent ids, with the sort order kept by the
 * superclass. Getters expose the content through the interface, while the parent ids are reached
 * only as public fields. Equality and hashing cover the parent ids and content but not the sort
 * order. The nested builder fills content and order, leaving every parent id null.
 */
package ru.quararo.roaming.storage.repository.db.entities.countryDetailed;

import java.util.Objects;

import ru.quararo.roaming.storage.repository.db.entities.RoamingSortablePersistenceEntity;

public class RoamingCountryOptionParamPersistenceEntity extends RoamingSortablePersistenceEntity implements IRoamingCountryOptionParamPersistenceEntity{

    /**
     * Snake-case names paired one to one with the three parent id fields below.
     */
    public static final String PARENT_OPTION_ID = "parent_option_id";
    public static final String PARENT_CAPTION_ID = "parent_caption_id";
    public static final String PARENT_OPTION_DETAILED_ID = "parent_option_detailed_id";

    /**
     * Long rather than long, so null marks an unset parent; the three parents are set
     * independently, and hashCode reads them in the order option, caption, option-detailed.
     */
    public Long parentOptionId;

    public Long parentCaptionId;

    public Long parentOptionDetailedId;

    public String countryId;

    public String iconUrl;

    public String title;

    public String value;

    public String unit;

    public String unitPeriod;

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getUnitPeriod() {
        return unitPeriod;
    }

    /**
     * An exact class match is required, so a subclass instance never equals this one; orderNumber
     * from the superclass is not compared, so two params differing only in sort position are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        if (!Objects.equals(parentOptionId, ((RoamingCountryOptionParamPersistenceEntity) o).parentOptionId)) return false;
        if (!Objects.equals(parentCaptionId, ((RoamingCountryOptionParamPersistenceEntity) o).parentCaptionId)) return false;
        if (!Objects.equals(parentOptionDetailedId, ((RoamingCountryOptionParamPersistenceEntity) o).parentOptionDetailedId)) return false;
        if (!Objects.equals(countryId, ((RoamingCountryOptionParamPersistenceEntity) o).countryId)) return false;
        if (!Objects.equals(iconUrl, ((RoamingCountryOptionParamPersistenceEntity) o).iconUrl)) return false;
        if (!Objects.equals(title, ((RoamingCountryOptionParamPersistenceEntity) o).title)) return false;
        if (!Objects.equals(value, ((RoamingCountryOptionParamPersistenceEntity) o).value)) return false;
        if (!Objects.equals(unit, ((RoamingCountryOptionParamPersistenceEntity) o).unit)) return false;
        return Objects.equals(unitPeriod, ((RoamingCountryOptionParamPersistenceEntity) o).unitPeriod);
    }

    /**
     * Only one parent id seeds the hash: with parentOptionId null and parentCaptionId 5 the seed
     * is 5, whatever parentOptionDetailedId holds; equal objects share all three ids and so share
     * the seed.
     */
    @Override
    public int hashCode() {
        // The first non-null parent id seeds the hash
        Long id;
        if (parentOptionId != null) id = parentOptionId;
        else if (parentCaptionId != null) id = parentCaptionId;
        else id = parentOptionDetailedId;

        // With all three parent ids null, the hash is seeded with zero.
        int result = hashDefault(id == null ? 0L : id.longValue());
        // Content strings are folded in the same order equals compares them, and null fields are
        // passed straight to hash.
        result = hash(result, countryId);
        result = hash(result, iconUrl);
        result = hash(result, title);
        result = hash(result, value);
        result = hash(result, unit);
        result = hash(result, unitPeriod);
        return result;
    }

    /**
     * Builds the content fields and sort order only. All three parent ids stay null until assigned
     * on the entity.
     */
    public static final class Builder {
        private String countryId;
        private String iconUrl;
        private String title;
        private String value;
        private String unit;
        private String unitPeriod;
        /**
         * Left at 0 when orderNumber() is never called.
         */
        private int orderNumber;

        private Builder() {
        }

        public static Builder aRoamingCountryOptionParamPersistenceEntity() {
            return new Builder();
        }

        public Builder countryId(String countryId) {
            this.countryId = countryId;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder unitPeriod(String unitPeriod) {
            this.unitPeriod = unitPeriod;
            return this;
        }

        public Builder orderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        /**
         * Each call returns a fresh entity, so one builder can produce several independent
         * entities with the same content.
         */
        public RoamingCountryOptionParamPersistenceEntity build() {
            RoamingCountryOptionParamPersistenceEntity entity = new RoamingCountryOptionParamPersistenceEntity();
            entity.countryId = this.countryId;
            entity.iconUrl = this.iconUrl;
            entity.title = this.title;
            entity.value = this.value;
            entity.unit = this.unit;
            entity.unitPeriod = this.unitPeriod;
            entity.orderNumber = this.orderNumber;
            return entity;
        }
    }
}
