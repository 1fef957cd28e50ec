/*
 * Sends the additional-numbers write requests through the shared DataApi. Each method picks a data
 * type, attaches its arguments and calls load(), returning the DataResult that wraps the generic
 * DataEntityApiResponse. The data type alone selects the path and HTTP method registered in
 * AdditionalNumbersDataConfig, so these methods never name a path. Keys written in braces match
 * placeholders inside the registered paths, and the other keys are plain arguments.
 */
package ru.quararo.additionalNumbers.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersApiConfig;
import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataType;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.zenbeno.data.core.DataResult;

public class DataAdditionalNumbers {

    private final DataApi dataApi;

    @Inject
    public DataAdditionalNumbers(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * enable chooses between two data types that share the path api/options/{optionId}. The config
     * sends the enable type as POST and the disable type as DELETE, so the same optionId switches
     * the option on or off.
     */
    public DataResult<DataEntityApiResponse> alwaysCall(boolean enable, String optionId) {
        return dataApi
                .requestApi(enable
                        ? AdditionalNumbersDataType.ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLE
                        : AdditionalNumbersDataType.ADDITIONAL_NUMBERS_ALWAYS_CALL_DISABLE)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_OPTION_ID, optionId)
                .load();
    }

    /**
     * Both blocking and unblocking use one data type sent as POST. The number goes under
     * additionalNumber, and the flag goes as the text "true" or "false" under enable.
     */
    public DataResult<DataEntityApiResponse> block(boolean enable, String number) {
        return dataApi
                .requestApi(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_BLOCK)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER, number)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_ENABLE, String.valueOf(enable))
                .load();
    }

    /**
     * numberId fills the {additionalNumberId} placeholder. Connect and delete share the path
     * api/additionalNumbers/{additionalNumberId} and differ only by POST versus DELETE in the
     * config.
     */
    public DataResult<DataEntityApiResponse> connect(String numberId) {
        return dataApi
                .requestApi(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS_CONNECT)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER_ID, numberId)
                .load();
    }

    public DataResult<DataEntityApiResponse> delete(String numberId) {
        return dataApi
                .requestApi(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_DELETE)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_ADDITIONAL_NUMBER_ID, numberId)
                .load();
    }

    /**
     * Sends enabled as "true" or "false" under the same enable key that block uses, as a POST to
     * api/additionalNumbers/prefix.
     */
    public DataResult<DataEntityApiResponse> showPrefix(boolean enabled) {
        return dataApi
                .requestApi(AdditionalNumbersDataType.ADDITIONAL_NUMBERS_PREFIX_ENABLE)
                .arg(AdditionalNumbersApiConfig.Args.ADDITIONAL_NUMBERS_ENABLE, String.valueOf(enabled))
                .load();
    }
}
