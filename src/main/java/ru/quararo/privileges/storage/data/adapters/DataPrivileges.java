/*
 * Sends the privileges module's requests through DataApi: a forced reload of the cached privileges
 * list, a VIP purchase and an email submission. The purchase and email calls deliver their results
 * to the given listener and are tied to the given TasksDisposer, while the refresh attaches
 * neither.
 */
package ru.quararo.privileges.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.privileges.storage.data.config.PrivilegesApiConfig;
import ru.quararo.privileges.storage.data.config.PrivilegesDataType;
import ru.quararo.privileges.storage.data.entities.DataEntityPrivilegesOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataPrivileges {

    private final DataApi dataApi;

    @Inject
    public DataPrivileges(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * PRIVILEGES is the only cached type, so forceUpdate() is needed to bypass the cache.
     * No listener is attached, so callers get no result here.
     */
    public void privilegesRefresh() {
        dataApi.requestApi(PrivilegesDataType.PRIVILEGES).forceUpdate().load();
    }

    public void buyVip(TasksDisposer tasksDisposer, IDataListener<DataEntityPrivilegesOperationResult> listener) {
        // Sends no request fields, and the result arrives as DataEntityPrivilegesOperationResult,
        // the value type configured for this request.
        dataApi.requestApi(PrivilegesDataType.PRIVILEGES_BUY_VIP).load(tasksDisposer, listener);
    }

    public void leaveEmail(String email, TasksDisposer tasksDisposer, IDataListener<DataEntityOperationResult> listener) {
        // The address goes under the "email" field exactly as given. Per PrivilegesDataConfig this
        // is a POST with load timeout 20.
        dataApi.requestApi(PrivilegesDataType.PRIVILEGES_EMAIL_COLLECTOR).field(PrivilegesApiConfig.Fields.PRIVILEGES_EMAIL, email).load(tasksDisposer, listener);
    }
}
