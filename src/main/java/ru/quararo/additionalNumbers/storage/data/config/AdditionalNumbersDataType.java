/*
 * Defines the data-type keys that link DataAdditionalNumbers requests to their
 * AdditionalNumbersDataConfig entries. Each key is computed once, when the class loads, by
 * DataTypeBase.create from the shared PREFIX and its own suffix.
 */
package ru.quararo.additionalNumbers.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class AdditionalNumbersDataType extends DataTypeBase {

    /**
     * Shared first argument to create() for every key in this class.
     */
    private static final String PREFIX = "AdditionalNumbersDataType";

    /**
     * AdditionalNumbersDataConfig reads these values when it is initialized. Each key must keep
     * its value after that point, or requests will stop finding their entry.
     */
    public static String
            ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_CONNECT = create(PREFIX, "additional_numbers_connect"),
            ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_INFO = create(PREFIX, "additional_numbers_info"),
            ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS = create(PREFIX, "additional_numbers_available_numbers"),
            ADDITIONAL_NUMBERS_AVAILABLE_TYPES = create(PREFIX, "additional_numbers_available_types"),
            ADDITIONAL_NUMBERS_DELETE = create(PREFIX, "additional_numbers_delete"),
            ADDITIONAL_NUMBERS_BLOCK = create(PREFIX, "additional_numbers_block"),
            ADDITIONAL_NUMBERS_PREFIX_ENABLE = create(PREFIX, "additional_prefix_enable"),
            ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLE = create(PREFIX, "additional_numbers_always_call_enable"),
            ADDITIONAL_NUMBERS_ALWAYS_CALL_DISABLE = create(PREFIX, "additional_numbers_always_call_disable"),
            ADDITIONAL_NUMBERS_LIST = create(PREFIX, "additional_numbers_list")
    ;
}
