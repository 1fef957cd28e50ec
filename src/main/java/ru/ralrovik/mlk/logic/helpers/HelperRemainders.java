/*
 * Formats the remaining and total amounts of a package with units and chooses a progress-bar
 * colour resource. getColorRes treats the value as a whole-number percentage with thresholds at 10
 * and 50. getColorResLegacy instead uses 0.01 and 20 on the raw float.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRemaindersValue;

public class HelperRemainders {

    /**
     * The remainder's unit is dropped when it equals the total's non-empty unit. So 3 GB of 10 GB
     * gives ("3", "10 GB"), while 300 MB of 10 GB gives ("300 MB", "10 GB"). A missing value is
     * shown as 0.
     */
    public static Pair<String, String> formatValuesWithUnit(DataEntityRemaindersValue remainder, DataEntityRemaindersValue total) {
        String unit1 = remainder.getUnit();
        String unit2 = total.getUnit();
        boolean unitEqual = !TextUtils.isEmpty(unit1) && unit1.equals(unit2);

        return new Pair<>(
                getDisplayValue(remainder.hasValue() ? remainder.getValue() : 0f, unitEqual ? null : unit1),
                getDisplayValue(total.hasValue() ? total.getValue() : 0f, unit2));
    }

    public static int getColorRes(DataEntityRemaindersValue value) {
        return getColorRes(value, true);
    }

    /**
     * A null value maps to empty and an inactive pack always maps to normal. The value is
     * truncated to int, so 0.7 counts as 0 (empty). 1 to 10 gives low, 11 to 50 average and above
     * 50 normal. Negative values also fall into low.
     */
    public static int getColorRes(DataEntityRemaindersValue value, boolean packIsActive) {
        if (value == null) {
            return R.color.package_bar_state_empty;
        }
        if (!packIsActive) {
            return R.color.package_bar_state_normal;
        }

        int valuePercent = value.hasValue() ? value.getValue().intValue() : 0;
        if (valuePercent != 0) {
            if (valuePercent > 10) {
                if (valuePercent > 50) {
                    return R.color.package_bar_state_normal;
                } else {
                    return R.color.package_bar_state_average;
                }
            } else {
                return R.color.package_bar_state_low;
            }
        } else {
            return R.color.package_bar_state_empty;
        }
    }

    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3f gives "3" and (10f, "GB")
     * gives "10 GB". The decimal separator comes from the default locale.
     */
    public static String getDisplayValue(float value, String units) {
        String result = new DecimalFormat("#.##").format(value);
        if (!TextUtils.isEmpty(units)) {
            result += " " + units;
        }
        return result;
    }

    /**
     * No truncation is applied here. Null or below 0.01 maps to empty, 0.01 to 20 inclusive to
     * low, and anything higher to normal.
     */
    public static int getColorResLegacy(DataEntityRemaindersValue value) {
        if (value == null) {
            return R.color.package_bar_state_empty;
        }

        Float amount = value.getValue();
        if (amount == null || amount < 0.01F) {
            return R.color.package_bar_state_empty;
        }
        if (amount <= 20) {
            return R.color.package_bar_state_low;
        } else {
            return R.color.package_bar_state_normal;
        }
    }
}
