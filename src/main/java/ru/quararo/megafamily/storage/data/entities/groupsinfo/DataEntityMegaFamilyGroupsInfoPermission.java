package ru.quararo.megafamily.storage.data.entities.groupsinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One permission of the subscriber in the group, by name.
 */
public class DataEntityMegaFamilyGroupsInfoPermission extends BaseEntity {

    private String permissionName;
    private boolean permissionStatus;

    public String getPermissionName() {
        return permissionName;
    }

    public boolean isPermissionStatus() {
        return permissionStatus;
    }
}
