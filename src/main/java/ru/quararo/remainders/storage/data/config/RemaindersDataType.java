/*
 * Defines the three remainders data type keys, each built by create from a shared prefix and a
 * per-type name, linking requests to RemaindersDataConfig entries.
 */
package ru.quararo.remainders.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class RemaindersDataType extends DataTypeBase {

    private static final String PREFIX = "RemaindersDataType";

    public static String REMAINDERS_LEGACY = create(PREFIX, "remainders_legacy");
    public static String REMAINDERS_CATEGORY = create(PREFIX, "remainders_category");
    public static String REMAINDERS_EXPENSES = create(PREFIX, "remainders_expenses");
}
