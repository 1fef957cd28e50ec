/*
 * Two overloads read the "example" API entry: one returns the DataResult straight to the caller,
 * and the other delivers it to a listener whose load is tied to the given TasksDisposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExample;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataExample extends DataAdapter {

    public static DataResult<DataEntityExample> entities() {
        return Data.requestApi("example").load();
    }

    public static void entities(TasksDisposer disposer, IDataListener<DataEntityExample> listener) {
        Data.requestApi("example").load(disposer, listener);
    }
}
