/*
 * Formats a shop's address from place, metro station, street and building with a chosen delimiter.
 * It also formats the shop's distance as whole meters under one kilometre, or as kilometres with
 * one decimal.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShop;

public class FormatterSimShopAddress {

    private static final String COMMA = ", ";
    private static final String SPACE = " ";

    /**
     * The format keeps one fraction digit with a leading zero, and its separator follows the
     * default locale. It is one static instance shared by every caller.
     */
    private static final NumberFormat FORMATTER = new DecimalFormat("#0.0");

    private static final int KILOMETERS_TO_METERS = 1000;

    @Inject
    public FormatterSimShopAddress() {
    }

    public String formatAddress(String delimiter, DataEntitySimShop source) {
        StringBuilder address = new StringBuilder();
        String prefix;

        // The prefix is the delimiter once something has been written, and "" before that, so the
        // address never starts with a delimiter.
        if (source.hasPlace()) {
            address.append(source.getPlace());
            prefix = delimiter;
        } else {
            prefix = "";
        }

        if (source.hasMetroStation()) {
            address
                .append(prefix)
                .append(source.getMetroStation());
            prefix = delimiter;
        }

        if (source.hasStreet()) {
            address
                .append(prefix)
                .append(source.getStreet());
        } else {
            // Without a street, the building takes the current prefix. Place "Mall" with building
            // "5" gives "Mall, 5", and a building alone gives "5".
            delimiter = prefix;
        }

        if (source.hasBuilding()) {
            address
                .append(delimiter)
                .append(source.getBuilding());
        }

        return address.toString();
    }

    public String formatAddressWithComma(DataEntitySimShop source) {
        return formatAddress(COMMA, source);
    }

    public String formatAddressWithSpace(DataEntitySimShop source) {
        return formatAddress(SPACE, source);
    }

    public EntityString formatDistance(Double distance) {
        if (distance == null) {
            return null;
        }

        // Distance is in kilometres. Below 1 it is truncated to whole meters, so 0.4567 gives 456;
        // otherwise it gets one decimal, so 2.36 gives "2.4".
        boolean isMeters = distance < 1;
        return new EntityString(isMeters ? R.string.shops_distance_meters : R.string.shops_distance_kilometers,
                String.valueOf(isMeters
                        ? (int) (distance * KILOMETERS_TO_METERS)
                        : FORMATTER.format(distance)));
    }
}
