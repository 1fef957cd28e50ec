/*
 * Holds one stored style row: a name and a display count, linked to a parent section child through
 * tariffSectionChildrenId and read through the ITariffStylePersistenceEntity getters. Instances
 * are made either by filling the public fields directly or through the nested Builder. Two
 * instances are equal only when id, parent link, name and count all match.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffStylePersistenceEntity extends BaseDbEntity implements ITariffStylePersistenceEntity {

    /**
     * Column key for the parent link held in tariffSectionChildrenId.
     */
    public static final String TARIFF_SECTION_CHILDREN_ID = "tariff_section_children_id";

    /**
     * Id of the owning section child; it stays 0 on objects made by the Builder, which never
     * assigns it.
     */
    public long tariffSectionChildrenId;

    public String name;

    public int displayCount;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getDisplayCount() {
        return displayCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffStylePersistenceEntity that = (TariffStylePersistenceEntity) o;
        // Equality includes the inherited entityId and the parent link, so two styles with the
        // same name and count under different parents are unequal; the long and int values are
        // boxed for Objects.equals.
        return Objects.equals(this.entityId, that.entityId) &&
                Objects.equals(this.tariffSectionChildrenId, that.tariffSectionChildrenId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(this.displayCount, that.displayCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hash(this.entityId, tariffSectionChildrenId, name, displayCount);
    }

    @Override
    public String toString() {
        // entityId is left out of this text even though equals uses it.
        return "TariffStylePersistenceEntity{" +
                "tariffSectionChildrenId=" + tariffSectionChildrenId +
                ", name='" + name + '\'' +
                ", displayCount=" + displayCount +
                '}';
    }

    /**
     * Fluent builder for name and displayCount only; entityId and tariffSectionChildrenId keep
     * their defaults on the built object.
     */
    public static final class Builder {
        private String name;
        private int displayCount;

        private Builder() {
        }

        public static Builder aTariffStylePersistenceEntity() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder displayCount(int displayCount) {
            this.displayCount = displayCount;
            return this;
        }

        /**
         * Each call returns a new entity, so one Builder can produce several separate objects with
         * the same values.
         */
        public TariffStylePersistenceEntity build() {
            TariffStylePersistenceEntity tariffStylePersistenceEntity = new TariffStylePersistenceEntity();
            tariffStylePersistenceEntity.name = this.name;
            tariffStylePersistenceEntity.displayCount = this.displayCount;
            return tariffStylePersistenceEntity;
        }
    }


}
