package ru.zenbeno.uikit.utils.intent;

/**
 * Dialer start of the old kit: the new kit's under this name.
 */
public class UtilIntentCall extends ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall {
}
