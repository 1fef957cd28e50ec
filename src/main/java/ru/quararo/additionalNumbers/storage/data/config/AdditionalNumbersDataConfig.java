/*
 * Registers each additional-numbers request with the data layer. Each DataConfigApi entry binds a
 * data type from AdditionalNumbersDataType to a path from AdditionalNumbersApiConfig.Paths, an
 * expected value class and, where set, an HTTP method or a load timeout. getItems hands out this
 * single static array, and DataAdditionalNumbers then refers to entries only by data type. The
 * first four entries set no method and parse into feature-specific entities. The last six set POST
 * or DELETE and all parse into DataEntityApiResponse.
 */
package ru.quararo.additionalNumbers.storage.data.config;

import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersTypes;
import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.config.DataConfigItem;

public class AdditionalNumbersDataConfig {

    /**
     * Each data type must appear once with its own method. Connect and delete, and always-call
     * enable and disable, share a path and are told apart only by the method set here. Only the
     * available-numbers entry overrides the load timeout, with 20 in whatever unit DataConfigApi
     * uses; the others keep its default.
     */
    private static final DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_TYPES)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_AVAILABLE_TYPES)
                    .setValueType(DataEntityAdditionalNumbersTypes.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS)
                    .setValueType(DataEntityAdditionalNumbersAvailable.class)
                    .setLoadTimeout(20),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_LIST)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_LIST)
                    .setValueType(DataEntityAdditionalNumbers.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_INFO)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_INFO)
                    .setValueType(DataEntityAdditionalNumbersInfo.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_CONNECT)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_CONNECT)
                    .setMethod("POST")
                    .setValueType(DataEntityApiResponse.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_PREFIX_ENABLE)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_PREFIX_ENABLE)
                    .setMethod("POST")
                    .setValueType(DataEntityApiResponse.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLE)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLE)
                    .setMethod("POST")
                    .setValueType(DataEntityApiResponse.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_ALWAYS_CALL_DISABLE)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_ALWAYS_CALL_DISABLE)
                    .setMethod("DELETE")
                    .setValueType(DataEntityApiResponse.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_BLOCK)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_BLOCK)
                    .setMethod("POST")
                    .setValueType(DataEntityApiResponse.class),

            new DataConfigApi()
                    .setDataType(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_DELETE)
                    .setPath(AdditionalNumbersApiConfig.Paths.ADDITIONAL_NUMBERS_DELETE)
                    .setMethod("DELETE")
                    .setValueType(DataEntityApiResponse.class),
    };

    /**
     * Returns the shared static array itself, so any element a caller replaces is seen by every
     * later caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
