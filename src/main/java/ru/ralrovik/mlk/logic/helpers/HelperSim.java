/*
 * Maps SIM number type and category codes to Russian display names, builds number search filters,
 * and composes a delivery address string. Both lookup maps are created on first use and kept in
 * static fields. getNumberType combines the category name with a singular type name. getTypeName
 * derives that singular name from the plural group name by replacing its ending.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberInfo;

public class HelperSim {

    private static Map<String, String> types;
    private static Map<String, String> categories;

    /**
     * Replaces the plural ending "ые" with "ый", or with "ой" for "simple" and "gold". So
     * "Бронзовые" becomes "Бронзовый" and "Золотые" becomes "Золотой". Unknown codes, including
     * null, return null.
     */
    private static String getTypeName(String value) {
        String typeName = getTypeGroupName(value);
        if (typeName != null) {
            if (!value.equals("simple") && !value.equals("gold")) {
                typeName = typeName.replace("ые", "ый");
            } else {
                typeName = typeName.replace("ые", "ой");
            }
        }
        return typeName;
    }

    /**
     * Only the five listed codes resolve; anything else returns null.
     */
    public static String getTypeGroupName(String value) {
        if (types == null) {
            types = new HashMap<String, String>() {{
                put("simple", "Простые");
                put("bronze", "Бронзовые");
                put("silver", "Серебряные");
                put("gold", "Золотые");
                put("platinum", "Платиновые");
            }};
        }

        return types.get(value);
    }

    /**
     * Only "federal" is known; any other code returns null.
     */
    private static String getCategoryName(String value) {
        if (categories == null) {
            categories = new HashMap<String, String>() {{
                put("federal", "Федеральный");
            }};
        }
        return categories.get(value);
    }

    /**
     * Federal plus gold gives "Федеральный, Золотой". An unknown category leaves just the type
     * name. An unknown type yields null even when the category is known.
     */
    public static String getNumberType(DataEntitySimNumberInfo info) {
        String category = getCategoryName(info.getCategory());
        String typeName = getTypeName(info.getType());
        if (category != null && typeName != null) {
            typeName = category + ", " + typeName;
        }
        return typeName;
    }

    /**
     * The filter type must be non-null, since equals is called on it.
     */
    public static boolean isFilterTail(DataEntitySimNumberFilter filter) {
        return filter.getFilterType().equals("TAIL");
    }

    public static DataEntitySimNumberFilter createFilterFav() {
        return createFilter("FAVORITE_NUMBER", "all");
    }

    public static DataEntitySimNumberFilter createFilterTail() {
        return createFilter("TAIL", "all");
    }

    /**
     * Falls back to the "federal" category when the item has none. The filter type is always
     * "ALL".
     */
    public static DataEntitySimNumberFilter createFilterCategory(DataEntitySimNumberCategoryInfo item) {
        return new DataEntitySimNumberFilter() {{
            setCategory(item.hasCategory() ? item.getCategory() : "federal");
            setFilterType("ALL");
            setNumberType(item.getType());
        }};
    }

    /**
     * The category is always fixed to "federal"; only the filter type and number type vary.
     */
    public static DataEntitySimNumberFilter createFilter(String filterType, String type) {
        return new DataEntitySimNumberFilter() {{
            setCategory("federal");
            setFilterType(filterType);
            setNumberType(type);
        }};
    }

    /**
     * Parts are added in the order city, street, house, building, flat, each preceded by ", " once
     * the address is non-empty. A street without a "улица", "ул." or "ул " prefix (case-sensitive)
     * gets "ул. " added. So Moscow, Tverskaya, 5 gives "Moscow, ул. Tverskaya, 5".
     */
    public static String getDeliveryAddress(DataEntitySimDeliveryInfo simInfo) {
        String address = "";
        if (simInfo.hasCity() && simInfo.getCity().hasName()) {
            address = simInfo.getCity().getName();
        }

        if (simInfo.hasStreet()) {
            if (!address.isEmpty()) {
                address += ", ";
            }

            String street = simInfo.getStreet();
            if (!street.startsWith("улица") && !street.startsWith("ул.") && !street.startsWith("ул ")) {
                street = "ул. " + street;
            }
            address += street;
        }

        if (simInfo.hasHouse()) {
            if (!address.isEmpty()) {
                address += ", ";
            }
            address += simInfo.getHouse();
        }

        if (simInfo.hasBuilding()) {
            if (!address.isEmpty()) {
                address += ", ";
            }

            address += simInfo.getBuilding();
        }

        if (simInfo.hasFlat()) {
            if (!address.isEmpty()) {
                address += ", ";
            }

            address += simInfo.getFlat();
        }

        return address;
    }
}
