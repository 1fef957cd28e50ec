/*
 * Wraps the profile DataApi to issue the profile update request that InteractorProfileEdit uses.
 */
package ru.quararo.profile.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.data.config.ProfileDataType;
import ru.quararo.profile.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.data.core.DataResult;

public class DataProfile {

    private final DataApi dataApi;

    @Inject
    public DataProfile(ProfileDataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Sends the entity as the body of a PROFILE_INFO_SET request and returns load's result
     * unchanged. The caller invokes this inside an async task and checks both value presence and
     * isOk.
     */
    public DataResult<DataEntityOperationResult> updateUserInfo(DataEntityProfileUser entity) {
        return dataApi.requestApi(ProfileDataType.PROFILE_INFO_SET)
                .body(entity, DataEntityProfileUser.class)
                .load();
    }
}
