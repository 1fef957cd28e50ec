/*
 * Maps SIM number type and category codes to plural or string resources. Null or unlisted codes
 * return null.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorSim {

    public static Integer getTypeGroupName(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "simple":
                // Type names are plurals resources, so callers resolve them with a quantity rather
                // than as plain strings.
                return R.plurals.sim_number_type_simple;
            case "bronze":
                return R.plurals.sim_number_type_bronze;
            case "silver":
                return R.plurals.sim_number_type_silver;
            case "gold":
                return R.plurals.sim_number_type_gold;
            case "platinum":
                return R.plurals.sim_number_type_platinum;
            default:
                return null;
        }
    }

    public static Integer getCategoryName(String category) {
        if (category == null) {
            return null;
        }
        // Only "federal" has a label; every other category returns null.
        switch (category) {
            case "federal":
                return R.string.sim_number_category_federal;
            default:
                return null;
        }
    }
}
