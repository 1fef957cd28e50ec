/*
 * Reads and writes two tracker switches, emulation and debug mode, as separate booleans through
 * Sp.common(). Unlike SpPaymentInfo, the getters call getBool without a default argument.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpTracker {

    public static void setEmulationEnabled(boolean enabled) {

        Sp.common().setBool("tracker_emulation_enabled", enabled);
    }

    public static boolean emulationEnabled() {

        return Sp.common().getBool("tracker_emulation_enabled");
    }

    public static void setDebugModeEnabled(boolean enabled) {

        Sp.common().setBool("tracker_debug_mode_enabled", enabled);
    }

    public static boolean debugModeEnabled() {

        return Sp.common().getBool("tracker_debug_mode_enabled");
    }
}
