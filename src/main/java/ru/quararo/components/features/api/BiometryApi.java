/*
 * One asynchronous call: it takes the wanted state and reports a DataEntityBiometry through a data
 * listener, scoped by the disposer.
 */
package ru.quararo.components.features.api;

import ru.quararo.components.storage.data.entities.DataEntityBiometry;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;

public interface BiometryApi {

    void enable(boolean enable, TasksDisposer disposer, IDataListener<DataEntityBiometry> result);
}
