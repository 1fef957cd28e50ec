/*
 * Resets or sets call forwarding of a given type through asynchronous loads that report to a
 * callback.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataCallForwarding extends DataAdapter {

    public static void reset(String type, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        Data.requestApi("settings_call_forwardings_reset")
                .arg("forwardingType", type)
                .load(disposer, callback);
    }

    /**
     * A null waitResponseTime leaves out the "noResponseInterval" arg. Any other value is sent as
     * given.
     */
    public static void set(String msisdn, String type, String waitResponseTime, TasksDisposer disposer, IDataListener<DataEntityApiResponse> callback) {
        DataHttpRequest request = Data.requestApi("settings_call_forwardings_set")
                .arg("msisdn", msisdn)
                .arg("forwardingType", type);

        if (waitResponseTime != null) {
            request.arg("noResponseInterval", waitResponseTime);
        }

        request.load(disposer, callback);
    }
}
