/*
 * Holds one child parameter of a rate plan parameter (an id, a title, a value and two unit
 * strings) and links it to a parent through a nullable parentId. The interface getters expose only
 * the five strings, so parentId is reached through the public field. The nested Builder sets the
 * five strings; build() leaves parentId null, so the parent link must be assigned after building.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffRatePlanParamChildPersistenceEntity extends BaseDbEntity implements ITariffRatePlanParamChildPersistenceEntity {
    /**
     * Snake-case form of the parentId field name; nothing in this class reads it.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * A boxed Long, so an entity with no parent link holds null rather than 0. Objects.equals and
     * Objects.hash both handle the null.
     */
    public Long parentId;
    public String id;
    public String title;
    public String value;
    public String unit;
    public String concreteUnit;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffRatePlanParamChildPersistenceEntity)) return false;
        TariffRatePlanParamChildPersistenceEntity that = (TariffRatePlanParamChildPersistenceEntity) o;
        // parentId is compared first, so children with identical text under different parents are
        // not equal. A null parentId equals only another null parentId.
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(value, that.value) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(concreteUnit, that.concreteUnit);
    }

    @Override
    public int hashCode() {
        // Covers the same six fields as equals. A null field adds 0 to its position in the hash,
        // so a child with a null parentId hashes differently from one whose parentId is 0.
        return Objects.hash(parentId, id, title, value, unit, concreteUnit);
    }

    @Override
    public String toString() {
        // Prints parentId unquoted, which shows as null when the link has not been assigned.
        return "TariffRatePlanParamChildPersistenceEntity{" +
                "parentId=" + parentId +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", concreteUnit='" + concreteUnit + '\'' +
                '}';
    }

    @Override
    public String getConcreteUnit() {
        return concreteUnit;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    @Override
    public String getValue() {
        return value;
    }

    public static final class Builder {
        /**
         * Private fields, so values are set only through the chained setter methods.
         */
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

        /**
         * Copies the five strings into a new entity. parentId is not part of the builder and stays
         * null.
         */
        public TariffRatePlanParamChildPersistenceEntity build() {
            TariffRatePlanParamChildPersistenceEntity tariffRatePlanParamChildPersistenceEntity = new TariffRatePlanParamChildPersistenceEntity();
            tariffRatePlanParamChildPersistenceEntity.title = this.title;
            tariffRatePlanParamChildPersistenceEntity.value = this.value;
            tariffRatePlanParamChildPersistenceEntity.id = this.id;
            tariffRatePlanParamChildPersistenceEntity.unit = this.unit;
            tariffRatePlanParamChildPersistenceEntity.concreteUnit = this.concreteUnit;
            return tariffRatePlanParamChildPersistenceEntity;
        }

        public Builder concreteUnit(String concreteUnit) {
            this.concreteUnit = concreteUnit;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
