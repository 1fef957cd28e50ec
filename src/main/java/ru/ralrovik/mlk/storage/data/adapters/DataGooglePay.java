/*
 * Request wrappers for card payments and tokenization through Google Pay. The key and limits
 * lookups deliver their results to a listener under a TasksDisposer. Payment check, payment send
 * and tokenize return their DataResult directly to the caller. Unlike most adapters here, the
 * class does not extend DataAdapter and uses only Data.requestApi.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayKey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayPaymentResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTokenizeActivationData;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataGooglePay {

    public static void publicKey(TasksDisposer disposer, IDataListener<DataEntityGooglePayKey> callback) {
        Data.requestApi("google_pay_key")
                .load(disposer, callback);
    }

    public static void limits(TasksDisposer disposer, IDataListener<DataEntityGooglePayInfo> callback) {
        Data.requestApi("google_pay_info")
                .load(disposer, callback);
    }

    public static DataResult<DataEntityPaymentCheck> checkPayment(String orderId) {
        // "{Id}" is the placeholder key that receives the order id, and the result comes back to
        // the caller instead of going to a listener.
        return Data.requestApi("google_pay_payment_check")
                .arg("{Id}", orderId)
                .load();
    }

    public static DataResult<DataEntityGooglePayPaymentResult> sendPayment(DataEntityGooglePayPayment payment) {
        // The payment entity is serialized by its own class as the whole request body.
        return Data.requestApi("google_pay_payment")
                .body(payment, DataEntityGooglePayPayment.class)
                .load();
    }

    /**
     * Blocking, as DataSamsungPay.tokenize: the activation data for pushing the card to Google Pay.
     */
    public static DataResult<DataEntityTokenizeActivationData> tokenize() {
        return Data.requestApi("google_pay_tokenization").load();
    }
}
