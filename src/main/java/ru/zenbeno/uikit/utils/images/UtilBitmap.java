package ru.zenbeno.uikit.utils.images;

/**
 * Bitmap helpers of the old kit: the new kit's under this name.
 */
public class UtilBitmap extends ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap {
}
