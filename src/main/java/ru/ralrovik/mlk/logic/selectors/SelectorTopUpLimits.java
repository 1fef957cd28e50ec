/*
 * Picks the minimum and maximum top-up amounts from several candidate limits by taking the first
 * positive value in a fixed priority order, falling back to AppConfig defaults.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.application.AppConfig;

public class SelectorTopUpLimits {

    /**
     * A positive single limit wins, then a positive amount limit, then limitMin if positive, else
     * TOPUP_MIN_LIMIT; e.g. (100, 0, 50) yields 50.
     */
    public static int getMinAmountLimit(int limitMin, int limitSingle, int limitAmount) {
        if (limitSingle > 0) {
            limitMin = limitSingle;
        } else if (limitAmount > 0) {
            limitMin = limitAmount;
        } else if (limitMin <= 0) {
            limitMin = AppConfig.TOPUP_MIN_LIMIT;
        }
        return limitMin;
    }

    /**
     * A positive single limit overrides even a positive limitMax; limitInfo is consulted only when
     * limitMax is zero or negative.
     */
    public static int getMaxAmountLimit(int limitMax, int limitInfo, int limitSingle) {
        if (limitSingle > 0) {
            limitMax = limitSingle;
        } else if (limitMax <= 0) {
            if (limitInfo > 0) {
                limitMax = limitInfo;
            } else {
                limitMax = AppConfig.TOPUP_MAX_LIMIT;
            }
        }
        return limitMax;
    }
}
