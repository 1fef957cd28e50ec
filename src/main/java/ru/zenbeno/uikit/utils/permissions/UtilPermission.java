package ru.zenbeno.uikit.utils.permissions;

/**
 * Permission checks of the old kit: the new kit's under this name.
 */
public class UtilPermission extends ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission {
}
