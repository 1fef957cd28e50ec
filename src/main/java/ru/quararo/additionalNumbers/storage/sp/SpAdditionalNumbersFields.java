/*
 * Holds the preference key under which the always-call status object is stored.
 */
package ru.quararo.additionalNumbers.storage.sp;

public class SpAdditionalNumbersFields {
    public static final String ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLED = "additional_numbers_always_call_enabled";
}
