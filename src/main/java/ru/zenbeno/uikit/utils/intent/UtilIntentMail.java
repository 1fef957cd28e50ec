package ru.zenbeno.uikit.utils.intent;

/**
 * Mail client start of the old kit: the new kit's under this name.
 */
public class UtilIntentMail extends ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentMail {
}
