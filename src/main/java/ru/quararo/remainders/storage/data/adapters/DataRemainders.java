/*
 * Issues requests for the legacy remainders data type through the shared DataApi gateway. A
 * private helper builds each request and applies the force flag. refresh fires a forced load of
 * the BASE pack type with no listener. remaindersLegacy loads the given pack tab, subscribes the
 * view id and delivers the resulting list to the listener under the disposer.
 */
package ru.quararo.remainders.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.remainders.storage.data.config.RemaindersApiConfig;
import ru.quararo.remainders.storage.data.config.RemaindersDataType;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyList;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataRemainders {

    private final DataApi dataApi;

    @Inject
    public DataRemainders(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Calls forceUpdate only when force is true; otherwise the request is left as DataApi returned
     * it.
     */
    private BaseData.DataHttpRequest dataApi(String dataType, boolean force) {
        BaseData.DataHttpRequest result = dataApi.requestApi(dataType);
        if (force) {
            result.forceUpdate();
        }

        return result;
    }

    public void refresh() {
        dataApi(RemaindersDataType.REMAINDERS_LEGACY, true).arg(RemaindersApiConfig.Args.REMAINDERS_LEGACY_TYPE, RemaindersApiConfig.Values.REMAINDERS_LEGACY_TYPE_BASE).load();
    }

    public void remaindersLegacy(boolean force, String packTab, TasksDisposer disposer, String viewId, IDataListener<DataEntityRemaindersLegacyList> dataListener) {
        dataApi(RemaindersDataType.REMAINDERS_LEGACY, force).arg(RemaindersApiConfig.Args.REMAINDERS_LEGACY_TYPE, packTab).subscribe(viewId).load(disposer, dataListener);
    }
}
