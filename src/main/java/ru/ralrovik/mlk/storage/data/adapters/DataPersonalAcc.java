/*
 * Personal-account requests: activation, which reports to a listener, and a synchronous
 * personal-data update that is handed on to DataProfile.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalAccountStatus;

public class DataPersonalAcc extends DataAdapter {

    public static void activate(String screen, TasksDisposer disposer, IDataListener<DataEntityPersonalAccountStatus> listener) {
        // The request is built first and loaded later so that the optional arg can be added in
        // between; the flag given to dataApi here is false.
        BaseData.DataHttpRequest request = dataApi("personal_account_activate", false);
        // The "screen" arg is added only for a non-null value; when it is null, the request is
        // sent without it.
        if (screen != null) {
            request.arg("screen", screen);
        }
        request.load(disposer, listener);
    }

    /**
     * Synchronous; the same request as DataProfile.updatePersonalData.
     */
    public static DataResult<DataEntityIdentificationPersonalData> updatePersonalData(String code, String state) {
        return DataProfile.updatePersonalData(code, state);
    }
}
