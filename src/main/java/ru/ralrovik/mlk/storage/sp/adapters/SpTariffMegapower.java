/*
 * Caches tariff option data in the common section of Sp: a count of connected options, a
 * tooltip-shown flag, and two maps of option names and states. The maps are written as objects but
 * read back with getString. The load methods therefore hand callers the raw stored text rather
 * than a Map, and callers must decode it themselves.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.TARIFF_MEGAPOWER_CONNECTED_COUNT;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.TARIFF_MEGAPOWER_OPTIONS_NAMES;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.TARIFF_MEGAPOWER_OPTIONS_STATES;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.TARIFF_MEGAPOWER_TOOLTIP_AVAILABLE_SHOWN;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpTariffMegapower {

    public static Integer loadConnectedMegapowersCount() {
        return Sp.common().getInt(TARIFF_MEGAPOWER_CONNECTED_COUNT);
    }

    public static void saveConnectedMegapowersCount(int count) {
        Sp.common().setInt(TARIFF_MEGAPOWER_CONNECTED_COUNT, count);
    }

    public static boolean loadTooltipAvailableShown() {
        // Unlike the other reads in these adapters, passes true as a second argument to getBool.
        return Sp.common().getBool(TARIFF_MEGAPOWER_TOOLTIP_AVAILABLE_SHOWN, true);
    }

    public static void saveTooltipAvailableShown(boolean showed) {
        Sp.common().setBoolean(TARIFF_MEGAPOWER_TOOLTIP_AVAILABLE_SHOWN, showed);
    }

    public static String loadOptionsNames() {
        return Sp.common().getString(TARIFF_MEGAPOWER_OPTIONS_NAMES);
    }

    public static void saveOptionsNames(Map<String, String> optionsNames) {
        // Passes true as a third argument to setObject. saveOptionsStates does the same, but the
        // other adapters' setObject calls do not.
        Sp.common().setObject(TARIFF_MEGAPOWER_OPTIONS_NAMES, optionsNames, true);
    }

    public static void removeOptionsNames() {
        Sp.common().remove(TARIFF_MEGAPOWER_OPTIONS_NAMES);
    }

    public static String loadOptionsStates() {
        return Sp.common().getString(TARIFF_MEGAPOWER_OPTIONS_STATES);
    }

    public static void saveOptionsStates(HashMap<String, Boolean> optionsStates) {
        Sp.common().setObject(TARIFF_MEGAPOWER_OPTIONS_STATES, optionsStates, true);
    }
}
