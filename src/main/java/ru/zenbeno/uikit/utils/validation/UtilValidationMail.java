package ru.zenbeno.uikit.utils.validation;

/**
 * E-mail check of the old kit: the new kit's under this name.
 */
public class UtilValidationMail extends ru.zenbeno.uikit_2_0.common.utils.validation.KitUtilValidationMail {
}
