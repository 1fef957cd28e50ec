/*
 * Promised-payment requests: both methods send to the same "promised_payment_request" key and
 * differ only in which args they fill.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedSingeResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataPromisedPayment extends DataAdapter {

    public static void request(String amount, TasksDisposer disposer, IDataListener<DataEntityPromisedSingeResult> callback) {
        Data.requestApi("promised_payment_request")
                .arg("amount", amount)
                .load(disposer, callback);
    }

    public static void arbitraryPayment(String type, int amount, int duration, int charge, TasksDisposer disposer, IDataListener<DataEntityPromisedSingeResult> listener) {
        Data.requestApi("promised_payment_request")
                .arg("type", type)
                .arg("amount", String.valueOf(amount))
                .arg("duration", String.valueOf(duration))
                .arg("charge", String.valueOf(charge))
                .load(disposer, listener);
    }
}
