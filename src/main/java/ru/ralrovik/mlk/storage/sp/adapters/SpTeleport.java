/*
 * Stores teleport flags as booleans in the common section of Sp: whether address search is
 * one-line, and whether MNP and UNEP are available. The first two have both a getter and a setter.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.TELEPORT_ADDRESS_ONELINE;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.TELEPORT_MNP_AVAILABLE;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.TELEPORT_UNEP_AVAILABLE;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpTeleport {

    public static boolean isAddressOneLine() {
        return Sp.common().getBool(TELEPORT_ADDRESS_ONELINE);
    }

    public static void saveAddressOneLine(boolean oneLineAddressSearch) {
        Sp.common().setBool(TELEPORT_ADDRESS_ONELINE, oneLineAddressSearch);
    }

    public static boolean isMnpAvailable() {
        return Sp.common().getBool(TELEPORT_MNP_AVAILABLE);
    }

    public static void saveMnpAvailable(boolean isMnpAvailable) {
        Sp.common().setBool(TELEPORT_MNP_AVAILABLE, isMnpAvailable);
    }

    /**
     * This class only reads TELEPORT_UNEP_AVAILABLE; it has no setter for that key.
     */
    public static boolean isUnepAvailable() {
        return Sp.common().getBool(TELEPORT_UNEP_AVAILABLE);
    }
}
