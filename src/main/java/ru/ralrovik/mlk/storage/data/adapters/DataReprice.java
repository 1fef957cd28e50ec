/*
 * Loads the reprice details through Data.requestApi and returns the DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.reprice.storage.data.entities.DataEntityRepriceDetails;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataReprice {

    public static DataResult<DataEntityRepriceDetails> repriceDetails() {
        return Data.requestApi("reprice_details").load();
    }
}
