/*
 * Owner details of a group for the logic layer: a name, a description string and an image link.
 * The values are set only through the nested Builder, which copies them into a new object on each
 * build call. hasImageUrl tests the link with the inherited BaseEntity string check, so callers
 * need not inspect it themselves.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The group's owner: name, formatted number as description, and image.
 */
public class EntityMegaFamilyGroupsInfoOwnerInfo extends BaseEntity {
    private String description;
    private String name;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Uses the same inherited hasStringValue rule as the other entities, so the meaning of a
     * present link follows BaseEntity.
     */
    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public static final class Builder {
        private String description;
        private String name;
        private String imageUrl;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGroupsInfoOwnerInfo() {
            return new Builder();
        }

        /**
         * Copies all three builder fields into a new object. Any field left unset on the builder
         * stays null in the result.
         */
        public EntityMegaFamilyGroupsInfoOwnerInfo build() {
            EntityMegaFamilyGroupsInfoOwnerInfo entityMegaFamilyGroupsInfoOwnerInfo = new EntityMegaFamilyGroupsInfoOwnerInfo();
            entityMegaFamilyGroupsInfoOwnerInfo.description = this.description;
            entityMegaFamilyGroupsInfoOwnerInfo.name = this.name;
            entityMegaFamilyGroupsInfoOwnerInfo.imageUrl = this.imageUrl;
            return entityMegaFamilyGroupsInfoOwnerInfo;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
    }
}
