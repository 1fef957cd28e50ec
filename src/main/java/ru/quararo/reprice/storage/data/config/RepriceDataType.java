/*
 * Defines the reprice data type key, built once by the base class's create from a fixed prefix and
 * a name.
 */
package ru.quararo.reprice.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class RepriceDataType extends DataTypeBase {

    private static final String PREFIX = "RepriceDataType";

    public static String REPRICE_DETAILS = create(PREFIX, "reprice_details");

}
