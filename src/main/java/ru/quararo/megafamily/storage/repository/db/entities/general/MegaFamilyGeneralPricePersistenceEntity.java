/*
 * Stores one price line, a title and a value string, tied to a parent record through parentId.
 * Equality and hashing use msisdn, parentId, title and value together, so the same title and value
 * under two parents give unequal entities. Its Builder sets only title and value and creates a new
 * entity on each build() call, leaving parentId null until it is assigned on the public field.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralPricePersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralPricePersistenceEntity {
    /**
     * Name string "parent_id", kept beside the parentId field it pairs with.
     */
    public static final String PARENT_ID = "parent_id";
    public Long parentId;
    public String title;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match via getClass(), so a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralPricePersistenceEntity that = (MegaFamilyGeneralPricePersistenceEntity) o;
        // Objects.equals treats two nulls as equal, so two prices that both have no value still
        // match when the other fields agree.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(value, that.value);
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
    public int hashCode() {
        // Hashes the same four fields equals compares, keeping the two consistent.
        return Objects.hash(msisdn, parentId, title, value);
    }

    @Override
    public String toString() {
        // msisdn is compared in equals but not printed here.
        return "MegaFamilyGeneralPricePersistenceEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public static final class Builder {
        private String title;
        private String value;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralPricePersistenceEntity() {
            return new Builder();
        }

        /**
         * A fresh instance is created on each call, so results built earlier are unaffected by
         * later setter calls.
         */
        public MegaFamilyGeneralPricePersistenceEntity build() {
            MegaFamilyGeneralPricePersistenceEntity megaFamilyGeneralPricePersistenceEntity = new MegaFamilyGeneralPricePersistenceEntity();
            megaFamilyGeneralPricePersistenceEntity.title = this.title;
            megaFamilyGeneralPricePersistenceEntity.value = this.value;
            return megaFamilyGeneralPricePersistenceEntity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
