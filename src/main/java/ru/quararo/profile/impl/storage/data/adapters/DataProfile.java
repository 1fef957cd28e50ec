/*
 * Sends edited profile data to the server through the injected profile gateway. updateUserInfo
 * posts the entity and returns the operation result as a DataResult.
 */
package ru.quararo.profile.impl.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.data.config.ProfileDataType;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.data.core.DataResult;

public class DataProfile {
    /**
     * Held as the base DataApi type even though the constructor demands the profile-specific
     * gateway.
     */
    private final DataApi dataApi;

    @Inject
    public DataProfile(ProfileDataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * PROFILE_INFO_SET is mapped in ProfileDataConfig to a POST on api/profile/info whose value is
     * a DataEntityOperationResult. The user entity is attached as the request body under its own
     * class.
     */
    public DataResult<DataEntityOperationResult> updateUserInfo(DataEntityProfileUser data) {
        return dataApi
                .requestApi(ProfileDataType.PROFILE_INFO_SET)
                .body(data, DataEntityProfileUser.class)
                .load();
    }
}
