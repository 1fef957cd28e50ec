/*
 * Number-porting requests: read the data for a number, save it, read the porting order and submit
 * it. Each method returns its DataResult straight to the caller, with no listener or disposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpOrderInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataMnp extends DataAdapter {

    public static DataResult<DataEntityMnpInfo> getMnpPhoneInfo(String number) {
        // The number fills the "{msisdn}" placeholder in the request.
        return Data.requestApi("mnp_info_get")
                .arg("{msisdn}", number)
                .load();
    }

    public static DataResult<DataEntityApiResponse> setMnpInfo(DataEntityMnpInfo info) {
        // The entity type that getMnpPhoneInfo returns is the same type sent here as the body, so
        // a caller can edit it and send it back.
        return Data.requestApi("mnp_info_set")
                .body(info, DataEntityMnpInfo.class)
                .load();
    }

    public static DataResult<DataEntityMnpOrderInfo> getMnpOrderInfo() {
        return Data.requestApi("mnp_order_info")
                .load();
    }

    public static DataResult<DataEntityApiResponse> orderSubmit() {
        return Data.requestApi("mnp_order_submit")
                .load();
    }
}
