/*
 * Turns a roaming option on or off by choosing one of two roaming data types and sending that
 * request through the injected DataApi; the result goes to the caller's listener, and the caller's
 * TasksDisposer is passed along with it.
 */
package ru.quararo.roaming.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.roaming.storage.data.config.RoamingApiConfig.Args;
import ru.quararo.roaming.storage.data.config.RoamingDataType;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataRoamingSavings {

    //constructor---------------------------------------------------------------------------------------------------------------------------

    private final DataApi dataApi;

    @Inject
    public DataRoamingSavings(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    //public--------------------------------------------------------------------------------------------------------------------------------

    public void enableOption(boolean enable, String optionId, TasksDisposer tasksDisposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi
                .requestApi(enable ? RoamingDataType.ROAMING_SAVINGS_ADD_OPTION : RoamingDataType.ROAMING_SAVINGS_DELETE_OPTION)
                .arg(Args.ROAMING_OPTION_ID, optionId)
                .load(tasksDisposer, listener);
    }
}
