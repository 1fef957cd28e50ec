package ru.zenbeno.uikit.tools;

/**
 * Date key listener of the old kit: the new kit's under this name.
 */
public class CustomDateKeyListener extends ru.zenbeno.uikit_2_0.fields.helpers.UiKitCustomDateKeyListener {
}
