/*
 * Turns biometry on or off, either blocking with a returned result or asynchronously with a
 * callback, and reads the biometry status asynchronously. Both toggle variants share
 * getChangeRequest.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityBiometry;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsBiometryStatus;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataBiometry extends DataAdapter {

    public static DataResult<DataEntityBiometry> biometrySet(boolean enable) {
        return getChangeRequest(enable)
                .load();
    }

    public static void biometrySet(boolean enable, TasksDisposer disposer, IDataListener<DataEntityBiometry> callback) {
        getChangeRequest(enable)
                .load(disposer, callback);
    }

    public static void biometryStatus(TasksDisposer disposer, IDataListener<DataEntitySettingsBiometryStatus> callback) {
        Data.requestApi("settings_biometry_status")
                .load(disposer, callback);
    }

    /**
     * true picks "settings_biometry_on" and false picks "settings_biometry_off". No argument is
     * sent, because the id itself carries the choice.
     */
    private static DataHttpRequest getChangeRequest(boolean enable) {
        return Data.requestApi(enable ? "settings_biometry_on" : "settings_biometry_off");
    }
}
