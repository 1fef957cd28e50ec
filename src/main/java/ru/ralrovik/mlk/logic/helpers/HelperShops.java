/*
 * Builds a one-line shop address from place, street and building for both shop entity types,
 * joined with ", ".
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;

import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

public class HelperShops {

    public static String getFullAddress(DataEntityShop shop) {
        String place = shop.getPlace();
        String street = shop.getStreet();
        String building = shop.getBuilding();
        return formatAddress(", ", place, street, building);
    }

    public static String getFullAddress(DataEntityShopDetailed shop) {
        String place = shop.getPlace();
        String street = shop.getStreet();
        String building = shop.getBuilding();
        return formatAddress(", ", place, street, building);
    }

    /**
     * A delimiter is written only before a non-empty field that follows an already written one, so
     * empty fields leave no stray commas. ("Moscow", "", "5") gives "Moscow, 5", and all fields
     * empty gives "".
     */
    private static String formatAddress(String delimeter, String... fields) {
        StringBuilder builder = new StringBuilder();
        String delim = "";
        for (String f : fields) {
            if (!TextUtils.isEmpty(f)) {
                builder.append(delim);
                builder.append(f);
                delim = delimeter;
            }
        }
        return builder.toString();
    }
}
