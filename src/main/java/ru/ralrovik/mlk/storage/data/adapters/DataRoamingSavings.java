/*
 * Adds or removes a roaming savings option, choosing the endpoint from the enable flag.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataRoamingSavings extends DataAdapter {

    public static void enableOption(boolean enable, String optionId, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        // True calls the add endpoint and false the delete endpoint; either way the id goes under
        // the braced key {serviceId}.
        Data.requestApi(enable ? "roaming_savings_add_option" : "roaming_savings_delete_option")
                .arg("{serviceId}", optionId)
                .load(disposer, listener);
    }
}
