/*
 * Read-only holder of the owner's name, description and image address. Without setters, the fields
 * stay null unless they are filled reflectively.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The group's owner.
 */
public class DataEntityMegaFamilyGroupsInfoOwnerInfo extends BaseEntity {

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
}
