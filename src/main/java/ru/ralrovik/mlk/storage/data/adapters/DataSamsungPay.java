/*
 * Requests tokenization activation data in one call that returns its DataResult; it does not
 * extend DataAdapter and uses Data.requestApi alone.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTokenizeActivationData;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataSamsungPay {

    public static DataResult<DataEntityTokenizeActivationData> tokenize() {
        return Data.requestApi("samsung_pay_tokenization").load();
    }
}
