/*
 * Interrupts a deferred task in the notification center by its id and reports the response to the
 * listener.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataNotificationCenter extends DataAdapter {

    /**
     * The task id is passed under the braced key {id}.
     */
    public static void interruptDeferredTask(String taskId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        Data.requestApi("notify_center_deferred_tasks").arg("{id}", taskId).load(disposer, listener);
    }
}
