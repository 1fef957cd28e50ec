/*
 * Wraps DataApi with one method per personal data request, choosing each request by a
 * PersonalDataDataType key. PersonalDataDataConfig maps those same keys to paths and reply
 * classes. confirm, updateCheck and updateUser take a TasksDisposer and an IDataListener and hand
 * the reply to the listener. loadDocumentTypes and updatePersonalData return the DataResult
 * directly to the caller.
 */
package ru.quararo.personalData.storage.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.storage.config.PersonalDataApiConfig;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentTypes;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataPersonalData {

    private DataApi dataApi;

    @Inject
    public DataPersonalData(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    public void confirm(TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        dataApi.requestApi(PersonalDataDataType.PERSONAL_DATA_CONFIRM).load(disposer, listener);
    }

    /**
     * Returns the request without loading it. When forceUpdate is true, the flag is applied first,
     * so the caller's later load runs with it.
     */
    protected BaseData.DataHttpRequest dataApi(String dataType, boolean forceUpdate) {
        BaseData.DataHttpRequest dataHttpRequest = dataApi.requestApi(dataType);
        if (forceUpdate) {
            dataHttpRequest.forceUpdate();
        }
        return dataHttpRequest;
    }

    public DataResult<DataEntityPersonalDataEndUserDocumentTypes> loadDocumentTypes() {
        return dataApi.requestApi(PersonalDataDataType.PERSONAL_DATA_END_USER_DOCUMENT_TYPES).load();
    }

    /**
     * The same DataEntityPersonalDataUpdate body goes to both the check request and the user
     * request; only the request type differs.
     */
    public void updateCheck(DataEntityPersonalDataUpdate dataEntityPersonalDataUpdate, TasksDisposer disposer, IDataListener<DataEntityPersonalDataUpdateResult> listener) {
        dataApi.requestApi(PersonalDataDataType.PERSONAL_DATA_UPDATE_CHECK).body(dataEntityPersonalDataUpdate, DataEntityPersonalDataUpdate.class).load(disposer, listener);
    }

    /**
     * LoaderPersonalDataUpdateStatus calls this with the values it parsed from the callback URL.
     * They are sent under the same "code" and "state" names.
     */
    public DataResult<DataEntityIdentificationPersonalData> updatePersonalData(String code, String state) {
        return dataApi.requestApi(PersonalDataDataType.PERSONAL_DATA_UPDATE)
                .arg(PersonalDataApiConfig.Args.CODE, code)
                .arg(PersonalDataApiConfig.Args.STATE, state)
                .load();
    }

    public void updateUser(DataEntityPersonalDataUpdate dataEntityPersonalDataUpdate, TasksDisposer disposer, IDataListener<DataEntityPersonalDataUpdateResult> listener) {
        dataApi.requestApi(PersonalDataDataType.PERSONAL_DATA_USER).body(dataEntityPersonalDataUpdate, DataEntityPersonalDataUpdate.class).load(disposer, listener);
    }
}
