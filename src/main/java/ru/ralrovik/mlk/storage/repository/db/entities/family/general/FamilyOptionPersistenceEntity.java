/*
 * Stores one option row, made of a type, an icon URL and a name, keyed by entityId with a
 * familyGeneralId link, and exposes it through IFamilyOptionPersistenceEntity. Equality and
 * hashing use those five fields and leave out the inherited maxAge and cachedAt. Construction goes
 * through the nested Builder, whose name setter is called optionName.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyOptionPersistenceEntity extends BaseDbEntity implements IFamilyOptionPersistenceEntity {

    /**
     * Same key string as the one declared on the benefit and description entities.
     */
    public static final String GENERAL_ID = "general_id";

    public long familyGeneralId;
    public String type;
    public String iconUrl;
    public String name;

    /**
     * Requires an exact class match. The longs are boxed for Objects.equals and compared by value,
     * and the strings are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyOptionPersistenceEntity that = (FamilyOptionPersistenceEntity) o;

        if (!Objects.equals(this.entityId, that.entityId)) return false;
        if (!Objects.equals(this.familyGeneralId, that.familyGeneralId)) return false;
        if (!Objects.equals(this.type, that.type)) return false;
        if (!Objects.equals(this.iconUrl, that.iconUrl)) return false;
        if (!Objects.equals(this.name, that.name)) return false;

        return true;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Folds entityId, familyGeneralId, type, iconUrl and name in the order equals checks them,
        // so equal options hash equally.
        return hash(hash(hash(hash(hashDefault(entityId), familyGeneralId), type), iconUrl), name);
    }

    @Override
    public String toString() {
        // Also prints the cache fields maxAge and cachedAt, which equality ignores.
        return "FamilyOptionPersistenceEntity {" +
                "entityId=" + entityId +
                ", familyGeneralId=" + familyGeneralId +
                ", type='" + type + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Builder with a private constructor. Fields left unset reach the entity as 0 or null; for
     * example, with no type(...) call, type is null.
     */
    public static final class Builder {
        public long cachedAt;
        public long entityId;
        public long familyGeneralId;
        public String iconUrl;
        public long maxAge;
        public String name;
        public String type;

        private Builder() {
        }

        public static Builder aFamilyOptionPersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call returns a new entity holding the builder's current values. All seven fields
         * are copied, the inherited ones included.
         */
        public FamilyOptionPersistenceEntity build() {
            FamilyOptionPersistenceEntity familyOptionPersistenceEntity = new FamilyOptionPersistenceEntity();
            familyOptionPersistenceEntity.familyGeneralId = this.familyGeneralId;
            familyOptionPersistenceEntity.entityId = this.entityId;
            familyOptionPersistenceEntity.cachedAt = this.cachedAt;
            familyOptionPersistenceEntity.iconUrl = this.iconUrl;
            familyOptionPersistenceEntity.maxAge = this.maxAge;
            familyOptionPersistenceEntity.name = this.name;
            familyOptionPersistenceEntity.type = this.type;
            return familyOptionPersistenceEntity;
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

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        /**
         * Sets the entity's name field. This setter alone is named optionName, so chains read
         * optionName(n) rather than name(n).
         */
        public Builder optionName(String name) {
            this.name = name;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
