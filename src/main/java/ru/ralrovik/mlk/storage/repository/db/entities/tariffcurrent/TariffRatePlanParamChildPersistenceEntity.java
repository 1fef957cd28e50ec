/*
 * Holds one child parameter of a rate plan parameter: a string id, title, value, unit and concrete
 * unit, linked to a parent row through parentId. parentId is a boxed Long, so it can be null, and
 * the Builder never sets it. A built entity therefore has a null parentId until it is assigned
 * directly. equals, hashCode and toString include parentId alongside the five strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanParamChildPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamChildPersistenceEntity {

    /**
     * Column name for the parent key, matching the parentId field.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * As a Long, null is a legal value here. Objects.equals treats two null parentIds as equal,
     * and Objects.hash counts a null as 0.
     */
    public Long parentId;
    public String id;
    public String title;
    public String value;
    public String unit;
    public String concreteUnit;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getConcreteUnit() {
        return concreteUnit;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        // instanceof lets a subclass instance compare equal when all six fields match.
        if (!(object instanceof TariffRatePlanParamChildPersistenceEntity)) return false;

        TariffRatePlanParamChildPersistenceEntity persistenceEntity = (TariffRatePlanParamChildPersistenceEntity) object;

        // All six fields must match, and a null equals only a null; e.g. parentId null against 3L
        // gives false even when every string agrees.
        return Objects.equals(parentId, persistenceEntity.parentId)
                && Objects.equals(id, persistenceEntity.id)
                && Objects.equals(title, persistenceEntity.title)
                && Objects.equals(value, persistenceEntity.value)
                && Objects.equals(unit, persistenceEntity.unit)
                && Objects.equals(concreteUnit, persistenceEntity.concreteUnit);
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals, keeping equal entities on equal hash codes.
        return Objects.hash(parentId, id, title, value, unit, concreteUnit);
    }

    @Override
    public String toString() {
        // An unset parent prints as parentId=null, since the boxed value is concatenated directly.
        return "TariffRatePlanParamChildPersistenceEntity{" +
                "parentId=" + parentId +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", concreteUnit='" + concreteUnit + '\'' +
                '}';
    }

    /**
     * The private constructor leaves the static factory as the only way to get a Builder; each
     * setter overwrites and the last call wins.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String value;
        private String unit;
        private String concreteUnit;

        private Builder() {
        }

        public static Builder aTariffRatePlanParamChildPersistenceEntity() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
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

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        /**
         * Each call returns a new entity with the five strings copied in; parentId is never
         * assigned here.
         */
        public TariffRatePlanParamChildPersistenceEntity build() {
            TariffRatePlanParamChildPersistenceEntity tariffRatePlanParamChildPersistenceEntity = new TariffRatePlanParamChildPersistenceEntity();
            tariffRatePlanParamChildPersistenceEntity.title = title;
            tariffRatePlanParamChildPersistenceEntity.value = value;
            tariffRatePlanParamChildPersistenceEntity.id = id;
            tariffRatePlanParamChildPersistenceEntity.unit = unit;
            tariffRatePlanParamChildPersistenceEntity.concreteUnit = concreteUnit;
            return tariffRatePlanParamChildPersistenceEntity;
        }
    }
}
