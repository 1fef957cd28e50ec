/*
 * Stores an owner's display data (name, image URL and description), tied to a parent record
 * through parentId. The nested Builder sets only the three display strings, and parentId stays
 * null until assigned directly. equals and hashCode cover the same five values, including the
 * inherited msisdn, while toString leaves msisdn out.
 */
package ru.quararo.megafamily.storage.repository.db.entities.groupsinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyGroupsInfoOwnerInfoPersistenceEntity extends BaseDbEntity implements IMegaFamilyGroupsInfoOwnerInfoPersistenceEntity {
    /**
     * Snake-case name paired with the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Chained setters that only store values; build() makes a new entity each time, with unset
     * strings left null.
     */
    public static final class Builder {
        private String description;
        private String imageUrl;
        private String name;

        private Builder() {
        }

        public static Builder anMegaFamilyGroupsInfoOwnerInfoPersistenceEntity() {
            return new Builder();
        }

        public MegaFamilyGroupsInfoOwnerInfoPersistenceEntity build() {
            MegaFamilyGroupsInfoOwnerInfoPersistenceEntity megaFamilyGroupsInfoOwnerInfoPersistenceEntity = new MegaFamilyGroupsInfoOwnerInfoPersistenceEntity();
            megaFamilyGroupsInfoOwnerInfoPersistenceEntity.name = name;
            megaFamilyGroupsInfoOwnerInfoPersistenceEntity.imageUrl = imageUrl;
            megaFamilyGroupsInfoOwnerInfoPersistenceEntity.description = description;
            return megaFamilyGroupsInfoOwnerInfoPersistenceEntity;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyGroupsInfoOwnerInfoPersistenceEntity that = (MegaFamilyGroupsInfoOwnerInfoPersistenceEntity) o;
        // The getClass comparison means only exact instances of this class can be equal; all
        // fields are object types, so Objects.equals also treats two nulls as a match.
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(description, that.description)
                && Objects.equals(name, that.name)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public String getDescription() {
        return description;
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
    public int hashCode() {
        // Must list the same fields as equals; since every field is public and mutable, changing
        // one on an entity held in a HashSet or used as a map key leaves it under the old hash.
        return Objects.hash(msisdn, parentId, description, name, imageUrl);
    }

    @Override
    public String toString() {
        return "MegaFamilyGroupsInfoOwnerInfoPersistenceEntity{" +
                "parentId=" + parentId +
                ", description='" + description + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    public Long parentId;

    public String description;

    public String name;

    /**
     * Held as a plain string; nothing here checks its form.
     */
    public String imageUrl;
}
