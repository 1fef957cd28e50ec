/*
 * Builds a one-line delivery address from city, street, house, building and flat, joined by ", "
 * and skipping missing parts.
 */
package ru.ralrovik.mlk.logic.formatters;

import ru.ralrovik.mlk.logic.entities.EntitySimDeliveryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;

public class FormatterSim {

    public static final String ADDRESS_SEPARATOR = ", ";

    public String prepareAddress(EntitySimDeliveryInfo info) {
        DataEntitySimDeliveryInfo source = info.getDataEntity();
        StringBuilder address = new StringBuilder();
        if (source.hasCity() && source.getCity().hasName()) {
            address.append(source.getCity().getName());
        }
        if (source.hasStreet()) {
            // A separator is added only after an earlier part, so there is never a leading ", ".
            if (address.length() != 0) {
                address.append(ADDRESS_SEPARATOR);
            }

            String streetName = source.getStreet();
            // A street without one of the three street prefixes gets "ул. ", so "Lenina" becomes
            // "ул. Lenina".
            if (!streetName.startsWith("улица") && !streetName.startsWith("ул.")
                    && !streetName.startsWith("ул ")) {
                streetName = "ул. " + streetName;
            }
            address.append(streetName);
        }
        if (source.hasHouse()) {
            if (address.length() != 0) {
                address.append(ADDRESS_SEPARATOR);
            }
            address.append("д. ").append(source.getHouse());
        }
        if (source.hasBuilding()) {
            if (address.length() != 0) {
                address.append(ADDRESS_SEPARATOR);
            }
            address.append("к. ").append(source.getBuilding());
        }
        // A flat of "0" counts as absent. For example, city "Moscow", street "Tverskaya", house
        // "1" and flat "0" give "Moscow, ул. Tverskaya, д. 1".
        if (source.hasFlat() && !source.getFlat().equals("0")) {
            if (address.length() != 0) {
                address.append(ADDRESS_SEPARATOR);
            }
            address.append("кв. ").append(source.getFlat());
        }
        return address.toString();
    }
}
