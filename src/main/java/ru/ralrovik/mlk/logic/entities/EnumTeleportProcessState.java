/*
 * Lists twelve process state codes as lowercase Strings; lint limits annotated values to them, and
 * nothing checks them at runtime.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTeleportProcessState.SELECT_MNP,
        EnumTeleportProcessState.SELECT_BRANCH,
        EnumTeleportProcessState.ACTIVATED,
        EnumTeleportProcessState.ACTIVATION_PENDING,
        EnumTeleportProcessState.SELECT_TARIFF_PLAN,
        EnumTeleportProcessState.FAILED,
        EnumTeleportProcessState.VERIFY_PERSONAL_DATA,
        EnumTeleportProcessState.CONTRACT_SIGNED,
        EnumTeleportProcessState.CONTRACT_SENDING,
        EnumTeleportProcessState.CONTRACT_READY_FOR_SIGN,
        EnumTeleportProcessState.SIM_GENERAL_INTERNAL,
        EnumTeleportProcessState.SIM_GENERAL_EXTERNAL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTeleportProcessState {
    // Most values are hyphenated words, such as "select-tariff-plan", so they never equal the
    // uppercase codes of EnumTeleportResult even where names match: ACTIVATED holds "activated"
    // here but "ACTIVATED" there.
    String SELECT_MNP = "select-mnp";
    String SELECT_BRANCH = "select-branch";
    String ACTIVATED = "activated";
    String ACTIVATION_PENDING = "activation-pending";
    String SELECT_TARIFF_PLAN = "select-tariff-plan";
    String FAILED = "failed";
    String VERIFY_PERSONAL_DATA = "verify-personal-data";
    String CONTRACT_SIGNED = "contract-signed";
    String CONTRACT_SENDING = "contract-sending";
    String CONTRACT_READY_FOR_SIGN = "contract-ready-for-sign";
    // These two are dot-separated rather than hyphenated; EnumTeleportResult has similarly named
    // constants that hold different text.
    String SIM_GENERAL_INTERNAL = "sim.general.internal";
    String SIM_GENERAL_EXTERNAL = "sim.general.external";
}
