/*
 * Translates a design color name such as Basic/Green into an Android color resource id. It falls
 * back to a caller-given id for null or unknown names.
 */
package ru.quararo.services.logic.selectors;

import ru.quararo.services.R;

public class SelectorServicesColors {

    /**
     * Falls back to null, so callers must handle a missing color.
     */
    public static Integer getDesignColorByName(String uikitColorName) {
        return getDesignColorByName(uikitColorName, null);
    }

    /**
     * Matching is exact and case-sensitive. For example, "basic/green" yields defaultColorId.
     */
    public static Integer getDesignColorByName(String uikitColorName, Integer defaultColorId) {
        if (uikitColorName == null) return defaultColorId;

        switch (uikitColorName) {
            case "Basic/Green":     return R.color.uikit_green;
            case "Basic/SpbSky3":   return R.color.uikit_spb_sky_3;
            case "Basic/SpbSky0":   return R.color.uikit_spb_sky_0;
            case "Soft/Fury20":     return R.color.uikit_fury_20;
            case "Soft/137C20":     return R.color.uikit_137_c_20;
            case "Secondary/137C":  return R.color.uikit_137_c;
            case "System/Fury":     return R.color.uikit_fury;
            default:                return defaultColorId;
        }
    }
}
