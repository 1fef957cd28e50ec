/*
 * Sends the request that interrupts one deferred task. interruptDeferredTask asks DataApi for the
 * deferred-task data type, attaches the task id and starts loading with the caller's disposer and
 * listener. NotificationCenterDataConfig sets the path and the POST method for that data type.
 */
package ru.quararo.notificationCenter.storage.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.notificationCenter.storage.data.NotificationCenterApiConfig;
import ru.quararo.notificationCenter.storage.data.NotificationCenterDataType;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataNotificationCenter {

    private DataApi dataApi;

    @Inject
    public DataNotificationCenter(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * The id is passed under the argument name "{id}", which is the placeholder segment of the
     * configured path "api/deferred-task/interrupt/{id}". The outcome reaches the caller only
     * through listener.
     */
    public void interruptDeferredTask(String id, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi.requestApi(NotificationCenterDataType.NOTIFY_CENTER_DEFERRED_TASKS)
                .arg(NotificationCenterApiConfig.Args.DEFERRED_TASK_ID, id)
                .load(disposer, listener);
    }
}
