package ru.zenbeno.uikit.utils.io;

/**
 * Asset access of the old kit: the new kit's under this name.
 */
public class UtilIoAssets extends ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets {
}
