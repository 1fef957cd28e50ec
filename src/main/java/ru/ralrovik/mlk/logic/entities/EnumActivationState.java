/*
 * Lists the activation state strings as constants of a source-only annotation. The annotation is
 * dropped at compile time, so only the String constants remain. Some values are upper-case words
 * and others are lower-case hyphenated words, so any comparison must use the exact value and not
 * the constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumActivationState {

    String STATE_WAITING_FOR_ACTIVATION = "WAITING_FOR_ACTIVATION";
    /**
     * Its value is a hyphenated step name, unlike the upper-case value of the constant above it.
     */
    String STATE_WAITING_FOR_ACTIVATION_PROGRESS = "verify-personal-data";

    String STATE_FAILED = "FAILED";
    String STATE_ACTIVATED = "ACTIVATED";

    String STATE_ACTIVATION_ERROR = "ERROR";
    String STATE_ACTIVATION_INTERNAL_ERROR = "INTERNAL_ERROR";
    String STATE_ACTIVATION_DISABLED = "DISABLED";
    String STATE_ACTIVATION_AUTH_EXPIRED = "AUTH_EXPIRED";
    String STATE_ACTIVATION_SIM_GENERAL_MS_FAILED = "SIM_GENERAL_MS_FAILED";
    /**
     * Not every constant name matches its value. This one, for example, holds the hyphenated
     * lower-case form.
     */
    String STATE_ACTIVATION_MNP_FAILED = "mnp-check-failed";

    String STATE_ACTIVATION_START = "select-branch";
    String STATE_ACTIVATION_ENTER_PERSONAL_DATA = "enter-personal-data";
    String STATE_ACTIVATION_DATA_INVALID = "personal-data-invalid";
    String STATE_ACTIVATION_UNEP_FAILED = "unep-failed";
    String STATE_ACTIVATION_SELECT_TARIFF = "select-tariff-plan";
    String STATE_ACTIVATION_START_MNP = "START_MNP";
    String STATE_ACTIVATION_ENTER_MNP_INFO = "enter-mnp-info";
    String STATE_ACTIVATION_CONTRACT_READY_FOR_SIGN = "contract-ready-for-sign";
    String STATE_ACTIVATION_CONTRACT_SENDING = "contract-sending";
    String STATE_ACTIVATION_CONTRACT_SIGNED = "contract-signed";
}
