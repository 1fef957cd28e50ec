/*
 * Profile and personal-data requests keyed by constants from the profile and personal-data feature
 * configs rather than by string literals. The user read subscribes under a tag and reports to a
 * listener. refresh reloads through the inherited dataApi and can first drop the cache. Saving,
 * the personal-data update and the document types return a DataResult directly.
 * DataPersonalAcc.updatePersonalData forwards to the method here.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.personalData.storage.config.PersonalDataApiConfig;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentTypes;
import ru.quararo.profile.storage.data.config.ProfileDataType;
import ru.quararo.profile.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataProfile extends DataAdapter {

    public static void getUserInfo(String tag, TasksDisposer disposer, IDataListener<DataEntityProfileUser> callback) {
        // Unlike refresh, this call goes through Data.requestApi without the dataApi flag and adds
        // only the tag subscription.
        Data.requestApi(ProfileDataType.PROFILE_INFO_GET)
                .subscribe(tag)
                .load(disposer, callback);
    }

    public static DataResult<DataEntityProfileUser> refresh(boolean clearCache) {
        BaseData.DataHttpRequest request = dataApi(ProfileDataType.PROFILE_INFO_GET, true);

        if (clearCache) {
            // The cached profile is deleted on the same request before load is called, so the
            // deletion always runs first.
            request.deleteFromCache();
        }

        return request.load();
    }

    /**
     * Synchronous. The app's user entity is sent as the body of the profile feature's save request.
     */
    public static DataResult<DataEntityOperationResult> updateUserInfo(ru.ralrovik.mlk.storage.data.entities.DataEntityProfileUser data) {
        // The app's type is written with its full package name because the simple name
        // DataEntityProfileUser already refers to the imported profile-feature type here.
        return Data.requestApi(ProfileDataType.PROFILE_INFO_SET)
                .body(data, ru.ralrovik.mlk.storage.data.entities.DataEntityProfileUser.class)
                .load();
    }

    /**
     * Synchronous: the code and state the Gosuslugi redirect returned.
     */
    public static DataResult<DataEntityIdentificationPersonalData> updatePersonalData(String code, String state) {
        return Data.requestApi(PersonalDataDataType.PERSONAL_DATA_UPDATE)
                .arg(PersonalDataApiConfig.Args.CODE, code)
                .arg(PersonalDataApiConfig.Args.STATE, state)
                .load();
    }

    public static DataResult<DataEntityPersonalDataEndUserDocumentTypes> loadDocumentTypes() {
        // Takes no arguments and returns the document types directly, with no listener.
        return Data.requestApi(PersonalDataDataType.PERSONAL_DATA_END_USER_DOCUMENT_TYPES).load();
    }
}
