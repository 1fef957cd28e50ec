/*
 * Calls the privileges endpoints: a forced refresh, a VIP purchase and an email submission.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataPrivileges extends DataAdapter {

    /**
     * The result is ignored.
     */
    public static void privilegesRefresh() {
        // forceUpdate is set on the request before load, and load is called without a listener.
        Data.requestApi("privileges").forceUpdate().load();
    }

    public static void buyVip(TasksDisposer disposer, IDataListener<DataEntityServiceOperationResult> listener) {
        // The purchase outcome arrives as a DataEntityServiceOperationResult.
        Data.requestApi("privileges_buy_vip").load(disposer, listener);
    }

    public static void leaveEmail(String email, TasksDisposer disposer, IDataListener<DataEntityOperationResult> listener) {
        // The address is sent as the form field email, and the listener gets a
        // DataEntityOperationResult.
        Data.requestApi("privileges_email_collector ").field("email", email).load(disposer, listener);
    }
}
