package ru.zenbeno.uikit.utils.resources;

/**
 * Resource look-ups of the old kit: the new kit's under this name.
 */
public class UtilResources extends ru.zenbeno.uikit_2_0.common.utils.KitUtilResources {
}
