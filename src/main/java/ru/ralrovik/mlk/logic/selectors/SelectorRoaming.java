/*
 * Roaming badge colors come straight from the tariff selector's badge color mapping.
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorRoaming {

    public static Integer getBadgeColor(String state) {
        return SelectorTariff.getBadgeColor(state);
    }
}
