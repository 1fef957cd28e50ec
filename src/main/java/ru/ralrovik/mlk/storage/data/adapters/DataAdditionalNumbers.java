/*
 * Wraps the additional number endpoints, each built with Data.requestApi and loaded without a
 * listener so the caller gets the DataResult back.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAdditionalNumbers extends DataAdapter {

    /**
     * The id goes under the braced key {additionalNumberId}, as in delete, whereas block uses the
     * plain key additionalNumber.
     */
    public static DataResult<DataEntityApiResponse> connect(String optionId) {
        return Data.requestApi("additional_numbers_connect")
                .arg("{additionalNumberId}", optionId)
                .load();
    }

    /**
     * The flag becomes the enable argument as "true" or "false".
     */
    public static DataResult<DataEntityApiResponse> showPrefix(boolean isEnable) {
        return Data.requestApi("additional_prefix_enable")
                .arg("enable", String.valueOf(isEnable))
                .load();
    }

    /**
     * Here block is sent as the enable argument, so true gives enable "true".
     */
    public static DataResult<DataEntityApiResponse> block(boolean block, String optionId) {
        return Data.requestApi("additional_numbers_block")
                .arg("additionalNumber", optionId)
                .arg("enable", String.valueOf(block))
                .load();
    }

    public static DataResult<DataEntityApiResponse> delete(String optionId) {
        return Data.requestApi("additional_numbers_delete")
                .arg("{additionalNumberId}", optionId)
                .load();
    }

    /**
     * The flag picks one of two endpoints instead of being sent, and the id goes under {optionId}.
     */
    public static DataResult<DataEntityApiResponse> alwaysCall(boolean enable, String optionId) {
        return Data.requestApi(enable ? "additional_numbers_always_call_enable" : "additional_numbers_always_call_disable")
                .arg("{optionId}", optionId)
                .load();
    }
}
