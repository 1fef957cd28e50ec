package ru.zenbeno.uikit.utils.io;

/**
 * The file behind a uri, for the old kit: the new kit's under this name.
 */
public class UtilIoUri extends ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoUri {
}
