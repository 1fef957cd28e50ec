/*
 * Turns raw shop records into display strings. Addresses are joined from whichever parts are
 * present, and a distance becomes a string resource in meters or kilometers. The instance holds no
 * state of its own, only static constants, and is created through injection.
 */
package ru.quararo.shops.logic.formatters;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.shops.R;
import ru.quararo.shops.storage.data.entities.DataEntityShop;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

public class FormatterShopAddress {

    private static final String SPACE = " ";
    private static final String COMMA = ", ";
    /**
     * Pattern "#0.0" keeps exactly one decimal and at least one integer digit, so 12 becomes
     * "12.0" and 1.5 stays "1.5". The decimal separator follows the default locale's symbols.
     */
    private static final NumberFormat FORMATTER = new DecimalFormat("#0.0");

    private static final int KILOMETERS_TO_METERS = 1000;

    @Inject
    public FormatterShopAddress() {

    }

    /**
     * Joins place, metro station, street and building in that order with the given delimiter,
     * skipping absent parts; with no parts present the result is "".
     */
    public String formatAddress(String delimiter, DataEntityShop detailed) {
        StringBuilder result = new StringBuilder();
        // Stays empty until the first part is written, so the first present part gets no leading
        // separator. For example, with only street "Lenina" and building "5" and delimiter ", ",
        // the result is "Lenina, 5".
        String mDelimiter = "";

        if (detailed.hasPlace()) {
            result.append(detailed.getPlace());
            mDelimiter = delimiter;
        }
        if (detailed.hasMetroStation()) {
            result.append(mDelimiter).append(detailed.getMetroStation());
            mDelimiter = delimiter;
        }
        if (detailed.hasStreet()) {
            result.append(mDelimiter).append(detailed.getStreet());
            mDelimiter = delimiter;
        }
        if (detailed.hasBuilding()) {
            result.append(mDelimiter).append(detailed.getBuilding());
        }

        return result.toString();
    }

    /**
     * Same pattern for the detailed record, but the comma is fixed and the metro station is left
     * out because it is shown separately.
     */
    public String formatAddress(DataEntityShopDetailed detailed) {
        StringBuilder result = new StringBuilder();
        String delimiter = "";

        if (detailed.hasPlace()) {
            result.append(detailed.getPlace());
            delimiter = COMMA;
        }

        if (detailed.hasStreet()) {
            result.append(delimiter).append(detailed.getStreet());
            delimiter = COMMA;
        }

        if (detailed.hasBuilding()) {
            result.append(delimiter).append(detailed.getBuilding());
        }

        return result.toString();
    }

    public String formatAddressWithComma(DataEntityShop detailed) {
        return formatAddress(COMMA, detailed);
    }

    public String formatAddressWithSpace(DataEntityShop detailed) {
        return formatAddress(SPACE, detailed);
    }

    /**
     * The input is read as kilometers, and null input gives null. Below 1 it is multiplied by 1000
     * and truncated to whole meters, so 0.4567 gives "456" with the meters resource. Otherwise it
     * is formatted with one decimal, so 2 gives "2.0" with the kilometers resource.
     */
    public EntityString formatDistance(Double distance) {
        if (distance == null) return null;

        boolean inMeters = distance < 1;

        return new EntityString(
                inMeters ? R.string.shops_distance_meters : R.string.shops_distance_kilometers,
                String.valueOf(inMeters ? (int) (distance * KILOMETERS_TO_METERS) :  FORMATTER.format(distance))
        );
    }
}
