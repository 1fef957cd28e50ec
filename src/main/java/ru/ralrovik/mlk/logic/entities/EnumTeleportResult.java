/*
 * Lists fourteen result codes as uppercase Strings equal to their constant names. The StringDef
 * list order differs from the declaration order, which lint ignores because it checks only
 * membership.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTeleportResult.ACTIVATED,
        EnumTeleportResult.ACTIVATION_PENDING,
        EnumTeleportResult.FAILED,
        EnumTeleportResult.CONTRACT_SIGNED,
        EnumTeleportResult.FAILED_NO_TEXT,
        EnumTeleportResult.UNEP_UNAVAILABLE,
        EnumTeleportResult.ANTI_THEFT_ERROR,
        EnumTeleportResult.EXISTING_CLIENT_ERROR,
        EnumTeleportResult.SIM_GENERAL_INTERNAL_ERROR,
        EnumTeleportResult.SIM_GENERAL_EXTERNAL_ERROR,
        EnumTeleportResult.ERROR_PROCESS_STATE,
        EnumTeleportResult.MNP_ERROR,
        EnumTeleportResult.ERROR_TARIFFS,
        EnumTeleportResult.ERROR_GOSUSLUGI
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTeleportResult {
    // These share names with four EnumTeleportProcessState constants but use uppercase text, so
    // turning a process state into a result needs an explicit mapping, not a string copy.
    String ACTIVATED = "ACTIVATED";
    String ACTIVATION_PENDING = "ACTIVATION_PENDING";
    String FAILED = "FAILED";
    // FAILED_NO_TEXT is a separate value from FAILED, so a check for FAILED alone does not cover
    // it.
    String FAILED_NO_TEXT = "FAILED_NO_TEXT";
    String UNEP_UNAVAILABLE = "UNEP_UNAVAILABLE";
    String CONTRACT_SIGNED = "CONTRACT_SIGNED";
    String ANTI_THEFT_ERROR = "ANTI_THEFT_ERROR";
    String EXISTING_CLIENT_ERROR = "EXISTING_CLIENT_ERROR";
    String SIM_GENERAL_INTERNAL_ERROR = "SIM_GENERAL_INTERNAL_ERROR";
    String SIM_GENERAL_EXTERNAL_ERROR = "SIM_GENERAL_EXTERNAL_ERROR";
    String ERROR_PROCESS_STATE = "ERROR_PROCESS_STATE";
    String MNP_ERROR = "MNP_ERROR";
    String ERROR_TARIFFS = "ERROR_TARIFFS";
    String ERROR_GOSUSLUGI = "ERROR_GOSUSLUGI";
}
