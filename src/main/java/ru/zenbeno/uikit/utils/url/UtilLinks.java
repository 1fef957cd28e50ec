package ru.zenbeno.uikit.utils.url;

/**
 * URL helpers of the old kit: the new kit's under this name.
 */
public class UtilLinks extends ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks {
}
