/*
 * Read-only badge of a group: type, title, color and icon link. All four are raw strings, so badge
 * types are not restricted to a fixed set here.
 */
package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of the group.
 */
public class DataEntityMegaFamilyGroupsInfoBadge extends BaseEntity {

    private String badgeType;
    private String title;
    private String color;
    private String iconUrl;

    public String getBadgeType() {
        return badgeType;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
