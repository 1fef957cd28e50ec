/*
 * Reads and writes the Mobile ID enabled flag in the common preference store under a single shared
 * key.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpMobileId {

    public static void setMobileIdEnabled(boolean enabled) {
        Sp.common().setBool("mobile_id_enabled", enabled);
    }

    public static boolean isMobileIdEnabled() {
        return Sp.common().getBool("mobile_id_enabled");
    }
}
