/*
 * Formats shop data for display: distances become a string resource with a number argument, and
 * addresses become their present parts joined by a delimiter.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

public class FormatterShopAddress {

    /**
     * Always shows one decimal digit, so 3 gives "3.0" and 2.5 gives "2.5", and every call shares
     * this static field.
     */
    private static final NumberFormat FORMATTER = new DecimalFormat("#0.0");
    private static final int KILOMETERS_TO_METERS = 1000;
    private static final String COMMA = ", ";
    private static final String SPACE = " ";

    public EntityString formatDistance(Double distanceInKilometers) {
        if (distanceInKilometers == null) {
            return null;
        }

        // Under 1 km the value is shown in whole meters, truncated, so 0.7505 gives 750; from 1 km
        // up it is shown in kilometers with one decimal.
        boolean meters = distanceInKilometers < 1;
        return new EntityString(meters ? R.string.shops_distance_meters : R.string.shops_distance_kilometers,
                String.valueOf(meters ? (int) (distanceInKilometers * KILOMETERS_TO_METERS) : FORMATTER.format(distanceInKilometers)));
    }

    public String formatAddressWithComma(DataEntityShop shop) {
        return formatAddress(COMMA, shop);
    }

    public String formatAddressWithSpace(DataEntityShop shop) {
        return formatAddress(SPACE, shop);
    }

    /**
     * The divider stays empty until a part is appended, so there is never a leading delimiter;
     * with only place and building, ", " gives "place, building". Building is the last part, so it
     * never sets the divider.
     */
    public String formatAddress(String delimiter, DataEntityShop shop) {
        StringBuilder address = new StringBuilder();
        String divider = "";

        if (shop.hasPlace()) {
            address.append(shop.getPlace());
            divider = delimiter;
        }

        if (shop.hasMetroStation()) {
            address.append(divider);
            address.append(shop.getMetroStation());
            divider = delimiter;
        }

        if (shop.hasStreet()) {
            address.append(divider);
            address.append(shop.getStreet());
            divider = delimiter;
        }

        if (shop.hasBuilding()) {
            address.append(divider);
            address.append(shop.getBuilding());
        }

        return address.toString();
    }

    /**
     * The detailed shop address leaves out the metro station and always uses a comma and a space.
     */
    public String formatAddress(DataEntityShopDetailed detailedData) {
        StringBuilder address = new StringBuilder();
        String divider = "";

        if (detailedData.hasPlace()) {
            address.append(detailedData.getPlace());
            divider = ", ";
        }

        if (detailedData.hasStreet()) {
            address.append(divider);
            address.append(detailedData.getStreet());
            divider = ", ";
        }

        if (detailedData.hasBuilding()) {
            address.append(divider);
            address.append(detailedData.getBuilding());
        }

        return address.toString();
    }

}
