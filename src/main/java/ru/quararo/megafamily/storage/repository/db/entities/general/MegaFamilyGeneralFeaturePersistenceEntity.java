/*
 * Holds one title/value feature row tied to a parent record through parentId, and hands title and
 * value back through its interface getters. Equality and hashing use the inherited msisdn plus
 * parentId, title and value, so two rows with the same text under different parents are unequal.
 * The nested Builder sets only title and value, so parentId stays null on a built entity until it
 * is assigned on the public field.
 */
package ru.quararo.megafamily.storage.repository.db.entities.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGeneralFeaturePersistenceEntity extends BaseDbEntity implements IMegaFamilyGeneralFeaturePersistenceEntity {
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
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain one,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGeneralFeaturePersistenceEntity that = (MegaFamilyGeneralFeaturePersistenceEntity) o;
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
        // Hashes the same four fields that equals compares, so equal entities give equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(msisdn, parentId, title, value);
    }

    @Override
    public String toString() {
        // msisdn takes part in equals but is left out of this text.
        return "MegaFamilyGeneralFeaturePersistenceEntity{" +
                "parentId=" + parentId +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public static final class Builder {
        private String value;
        private String title;

        private Builder() {
        }

        public static Builder anMegaFamilyGeneralFeaturePersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call makes a fresh entity, so one builder can produce several independent copies.
         */
        public MegaFamilyGeneralFeaturePersistenceEntity build() {
            MegaFamilyGeneralFeaturePersistenceEntity megaFamilyGeneralFeaturePersistenceEntity = new MegaFamilyGeneralFeaturePersistenceEntity();
            megaFamilyGeneralFeaturePersistenceEntity.value = this.value;
            megaFamilyGeneralFeaturePersistenceEntity.title = this.title;
            return megaFamilyGeneralFeaturePersistenceEntity;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
