/*
 * Six int instruction states numbered 0 to 5 in declaration order, checked by lint through the
 * source-retained IntDef.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumTeleportInstructionState.REGISTER_SIM,
        EnumTeleportInstructionState.MNP,
        EnumTeleportInstructionState.TARIFF,
        EnumTeleportInstructionState.EXISTING_CLIENT,
        EnumTeleportInstructionState.CONFIRM_IDENTITY,
        EnumTeleportInstructionState.SIGN_CONTRACT
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTeleportInstructionState {
    // Interface fields are compile-time constants inlined into callers, so renumbering any state
    // needs every caller recompiled.
    int REGISTER_SIM = 0;
    int MNP = 1;
    int TARIFF = 2;
    int EXISTING_CLIENT = 3;
    int CONFIRM_IDENTITY = 4;
    int SIGN_CONTRACT = 5;
}
