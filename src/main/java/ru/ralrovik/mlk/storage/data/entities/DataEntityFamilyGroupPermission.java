/*
 * A named permission paired with a status. The status is a boxed Boolean, so it can be null, and
 * unlike the name it has no presence check of its own.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupPermission extends BaseEntity {

    public String permissionName;
    public Boolean permissionStatus;

    public String getPermissionName() {
        return permissionName;
    }

    public Boolean getPermissionStatus() {
        return permissionStatus;
    }

    public boolean hasPermissionName() {
        return hasStringValue(permissionName);
    }
}
