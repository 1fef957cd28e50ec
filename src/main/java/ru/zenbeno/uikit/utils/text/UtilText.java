package ru.zenbeno.uikit.utils.text;

/**
 * Text helpers of the old kit: the new kit's under this name.
 */
public class UtilText extends ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText {
}
