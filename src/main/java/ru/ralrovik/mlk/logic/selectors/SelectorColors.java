/*
 * Translates server color names into Android color resource ids. getColorFromString covers the
 * older palette names and falls back to green for anything unknown. getDesignColorByName covers
 * "Group/Name" style names and falls back to a default supplied by the caller, which can be null.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.ralrovik.mlk.R;

public class SelectorColors {

    /**
     * Several names share one resource: "Base", "STC White" and "Background" all give
     * uikit_old_white, and "Warm Red C 20" and "Fury 20" share the red_20 resource. Matching is
     * exact and case-sensitive, and serverColor must be non-null because the switch throws on
     * null.
     */
    @ColorRes
    public static int getColorFromString(@NonNull String serverColor) {
        switch (serverColor) {
            case "Base":
            case "STC White":
            case "Background":
                return R.color.uikit_old_white;
            case "Content":
            case "STC Black":
                return R.color.uikit_old_black_light;
            case "System Blue":
                return R.color.uikit_old_link;
            case "Reflex Blue":
                return R.color.uikit_old_reflex_blue;
            case "Reflex Blue 20":
                return R.color.uikit_old_reflex_blue_20;
            case "Green 20":
                return R.color.uikit_old_green_20;
            case "Green 80":
                return R.color.uikit_old_green_80;
            case "Spb Sky 0":
                return R.color.uikit_old_spb_sky_0;
            // "Spb Sky 1" to "Spb Sky 3" resolve to the gray resources, not to spb_sky ones.
            case "Spb Sky 1":
                return R.color.uikit_old_gray_light;
            case "Spb Sky 2":
                return R.color.uikit_old_gray;
            case "Spb Sky 3":
                return R.color.uikit_old_gray_dark_bg;
            // default shares the Green branch, so an unknown name such as "Teal" returns
            // uikit_old_green; where it sits in the switch does not change that.
            default:
            case "Green":
                return R.color.uikit_old_green;
            case "311C":
                return R.color.uikit_old_cyan;
            case "137C":
                return R.color.uikit_old_orange;
            case "Warm Red C":
                return R.color.uikit_old_warmred;
            case "Fury":
                return R.color.uikit_old_red;
            case "Purple":
                return R.color.uikit_old_purple;
            case "311C 80":
                return R.color.uikit_old_cyan_80;
            case "311C 20":
                return R.color.uikit_old_cyan_20;
            case "Warm Red C 20":
            case "Fury 20":
                return R.color.uikit_old_red_20;
            case "Warm Red C 80":
                return R.color.uikit_old_warm_red_80;
            case "137C 20":
                return R.color.uikit_old_orange_20;
            case "137C 80":
                return R.color.uikit_old_orange_80;
            case "Reflex Blue 80":
                return R.color.uikit_old_reflex_blue_80;
            case "Purple 20":
                return R.color.uikit_old_purple_20;
            case "Purple 80":
                return R.color.uikit_old_purple_80;
            case "Fury 80":
                return R.color.uikit_old_red_80;
        }
    }

    /**
     * Uses a null default, so unknown or null names return null, and the result must be
     * null-checked before use as a resource id.
     */
    @ColorRes
    public static Integer getDesignColorByName(@Nullable String designColorName) {
        return getDesignColorByName(designColorName, null);
    }

    @ColorRes
    public static Integer getDesignColorByName(@Nullable String designColorName, @ColorRes Integer defaultColor) {
        if (designColorName == null) {
            return defaultColor;
        }

        switch (designColorName) {
            case "Basic/Green":
                return R.color.uikit_green;
            case "Basic/SpbSky0":
                return R.color.uikit_spb_sky_0;
            case "System/Fury":
                return R.color.uikit_fury;
            case "Basic/SpbSky3":
                return R.color.uikit_spb_sky_3;
            case "Soft/Fury20":
                return R.color.uikit_fury_20;
            case "Soft/137C20":
                return R.color.uikit_137_c_20;
            case "Secondary/137C":
                return R.color.uikit_137_c;
            default:
                return defaultColor;
        }
    }
}
