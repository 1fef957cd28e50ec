/*
 * Stores one benefit row that carries a familyGeneralId link and exposes it through the
 * IFamilyBenefitPersistenceEntity getters. The id, the cache fields and the hash helpers are
 * inherited from BaseDbEntity. equals and hashCode cover the id, the link and the six text fields
 * but not maxAge or cachedAt, so a copy with a different cache time still compares equal.
 * Instances are filled either field by field or through the nested Builder, whose build() copies
 * every field, the inherited ones included.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.family.general;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class FamilyBenefitPersistenceEntity extends BaseDbEntity implements IFamilyBenefitPersistenceEntity {

    /**
     * The same key string is declared on the description and option entities, and all three
     * classes carry a familyGeneralId field.
     */
    public static final String GENERAL_ID = "general_id";

    public String title;

    public long familyGeneralId;
    public String imageUrl;
    public String iconUrl;
    public String name;
    public String action;
    public String description;

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain one.
     * Primitive fields are boxed for Objects.equals and still compared by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyBenefitPersistenceEntity that = (FamilyBenefitPersistenceEntity) o;

        if (!Objects.equals(this.entityId, that.entityId)) return false;
        if (!Objects.equals(this.familyGeneralId, that.familyGeneralId)) return false;
        if (!Objects.equals(this.iconUrl, that.iconUrl)) return false;
        if (!Objects.equals(this.imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.title, that.title)) return false;
        if (!Objects.equals(this.description, that.description)) return false;
        if (!Objects.equals(this.action, that.action)) return false;

        return true;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals compares, in the same order, starting from
        // hashDefault(entityId). Leaving out maxAge and cachedAt here, as equals does, keeps equal
        // objects hashing alike.
        return hash(hash(hash(hash(hash(hash(hash(hashDefault(entityId), familyGeneralId), iconUrl), imageUrl), name), title), description), action);
    }

    @Override
    public String toString() {
        // Also prints maxAge and cachedAt, which equals ignores, so two equal entities can still
        // print differently.
        return "FamilyBenefitPersistenceEntity {" +
                "entityId=" + entityId +
                ", familyGeneralId=" + familyGeneralId +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", action='" + action + '\'' +
                ", maxAge=" + maxAge +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Mutable builder with public fields. Any field never set reaches the entity as null for
     * strings or 0 for longs; for example, skipping entityId(...) gives entityId 0.
     */
    public static final class Builder {
        public String title;
        public long familyGeneralId;
        public String imageUrl;
        public long cachedAt;
        public String iconUrl;
        public String action;
        public long maxAge;
        public long entityId;
        public String description;
        public String name;

        private Builder() {
        }

        /**
         * This is the only way in, since the constructor is private. Each call returns a fresh
         * builder with every field at its default.
         */
        public static Builder aFamilyBenefitPersistenceEntity() {
            return new Builder();
        }

        /**
         * Setters return this so calls chain, as in
         * aFamilyBenefitPersistenceEntity().entityId(5).title(t).build().
         */
        public Builder action(String action) {
            this.action = action;
            return this;
        }

        /**
         * Creates a new entity on every call and copies all ten builder fields, so one builder can
         * produce several independent entities.
         */
        public FamilyBenefitPersistenceEntity build() {
            FamilyBenefitPersistenceEntity familyBenefitPersistenceEntity = new FamilyBenefitPersistenceEntity();
            familyBenefitPersistenceEntity.title = this.title;
            familyBenefitPersistenceEntity.familyGeneralId = this.familyGeneralId;
            familyBenefitPersistenceEntity.imageUrl = this.imageUrl;
            familyBenefitPersistenceEntity.cachedAt = this.cachedAt;
            familyBenefitPersistenceEntity.iconUrl = this.iconUrl;
            familyBenefitPersistenceEntity.action = this.action;
            familyBenefitPersistenceEntity.maxAge = this.maxAge;
            familyBenefitPersistenceEntity.entityId = this.entityId;
            familyBenefitPersistenceEntity.description = this.description;
            familyBenefitPersistenceEntity.name = this.name;
            return familyBenefitPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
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

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
