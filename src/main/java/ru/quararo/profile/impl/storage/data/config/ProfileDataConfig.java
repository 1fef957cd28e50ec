/*
 * Registers the profile data types with the data layer. Each DataConfigApi binds a ProfileDataType
 * key to an endpoint path, the entity class the response is read into, and optionally a method or
 * cache setting. Loaders and DataProfile request data only by these keys, so a key missing here
 * has no endpoint. getItems exposes the table for registration.
 */
package ru.quararo.profile.impl.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileAccountNumber;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.data.config.DataConfigItem;

public class ProfileDataConfig {
    /**
     * Only the read entries enable caching, with the value 3600. The POST entry that writes
     * profile info sets no cache.
     */
    private static final DataConfigItem[] items = {
            new DataConfigApi()
                    .setDataType(ProfileDataType.PROFILE_INFO_SET)
                    .setPath(ProfileApiConfig.Paths.PROFILE_INFO)
                    .setValueType(DataEntityOperationResult.class)
                    .setMethod("POST"),
            new DataConfigApi()
                    .setDataType(ProfileDataType.PROFILE_INFO_GET)
                    .setPath(ProfileApiConfig.Paths.PROFILE_INFO)
                    .setValueType(DataEntityProfileUser.class)
                    .setCacheEnabled(3600),
            new DataConfigApi()
                    .setDataType(ProfileDataType.PROFILE_ACCOUNT_NUMBER)
                    .setPath(ProfileApiConfig.Paths.PROFILE_ACCOUNT_NUMBER)
                    .setValueType(DataEntityProfileAccountNumber.class)
                    .setCacheEnabled(3600),
    };

    /**
     * Returns the static array itself, not a copy.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
