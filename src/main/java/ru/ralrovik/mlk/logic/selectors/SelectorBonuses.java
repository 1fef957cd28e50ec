/*
 * Maps a package fill percentage to a bar colour resource. Null or zero gives the empty colour,
 * below 10 gives low, below 50 gives average-light, and anything else gives normal. For example,
 * 7.5 is low and 50 is normal.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorBonuses {

    public static int getPackageColor(Float percent) {
        if (percent != null && percent != 0) {
            if (percent < 10) {
                return R.color.package_bar_state_low;
            } else if (percent < 50) {
                return R.color.package_bar_state_average_light;
            }
            return R.color.package_bar_state_normal;
        }
        return R.color.package_bar_state_empty;
    }
}
