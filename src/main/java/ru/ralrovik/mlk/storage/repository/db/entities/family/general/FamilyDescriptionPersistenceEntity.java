/*
 * Stores one description entry made of a type, an icon and a text, tied to a familyGeneralId, and
 * exposes it through IFamilyDescriptionPersistenceEntity. Equality and hashing cover entityId,
 * familyGeneralId and the three strings, but skip the inherited cache fields maxAge and cachedAt.
 * The nested Builder fills every field, the inherited ones included.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyDescriptionPersistenceEntity extends BaseDbEntity implements IFamilyDescriptionPersistenceEntity {

    /**
     * Same key string as the one declared on the benefit and option entities.
     */
    public static final String GENERAL_ID = "general_id";

    public long familyGeneralId;
    public String type;
    public String icon;
    public String text;

    /**
     * Requires an exact class match. The two long fields are boxed and compared by value, then
     * each string is compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyDescriptionPersistenceEntity that = (FamilyDescriptionPersistenceEntity) o;

        if (!Objects.equals(this.entityId, that.entityId)) return false;
        if (!Objects.equals(this.familyGeneralId, that.familyGeneralId)) return false;
        if (!Objects.equals(this.type, that.type)) return false;
        if (!Objects.equals(this.icon, that.icon)) return false;
        if (!Objects.equals(this.text, that.text)) return false;

        return true;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five fields that equals checks, in the same order, so equal entities
        // yield equal hash codes.
        return hash(hash(hash(hash(hashDefault(entityId), familyGeneralId), type), icon), text);
    }

    @Override
    public String toString() {
        // Includes maxAge and cachedAt, so the output can differ between entities that equals
        // treats as the same.
        return "FamilyDescriptionPersistenceEntity {" +
                "entityId=" + entityId +
                ", familyGeneralId=" + familyGeneralId +
                ", type='" + type + '\'' +
                ", icon='" + icon + '\'' +
                ", text='" + text + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Private constructor plus a static factory. Unset longs reach the entity as 0 and unset
     * strings as null.
     */
    public static final class Builder {
        public long cachedAt;
        public long entityId;
        public String icon;
        public String text;
        public long maxAge;
        public String type;
        public long familyGeneralId;

        private Builder() {
        }

        public static Builder aFamilyDescriptionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call builds a fresh entity from the builder's current values, so reusing the
         * builder after build() does not alter entities already returned.
         */
        public FamilyDescriptionPersistenceEntity build() {
            FamilyDescriptionPersistenceEntity familyDescriptionPersistenceEntity = new FamilyDescriptionPersistenceEntity();
            familyDescriptionPersistenceEntity.cachedAt = this.cachedAt;
            familyDescriptionPersistenceEntity.entityId = this.entityId;
            familyDescriptionPersistenceEntity.icon = this.icon;
            familyDescriptionPersistenceEntity.text = this.text;
            familyDescriptionPersistenceEntity.maxAge = this.maxAge;
            familyDescriptionPersistenceEntity.type = this.type;
            familyDescriptionPersistenceEntity.familyGeneralId = this.familyGeneralId;
            return familyDescriptionPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder familyGeneralId(long familyGeneralId) {
            this.familyGeneralId = familyGeneralId;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Setters return the builder for chaining, and the last value set for a field wins.
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
