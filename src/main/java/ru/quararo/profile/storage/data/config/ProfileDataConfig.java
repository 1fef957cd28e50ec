/*
 * Exposes two API data configurations for the profile info path as one static array, so the data
 * layer can resolve requests by data type.
 */
package ru.quararo.profile.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.profile.storage.data.entities.DataEntityProfileUser;
import ru.zenbeno.data.config.DataConfigItem;

public class ProfileDataConfig {

    /**
     * Both entries use the same path and differ by data type: the set entry posts and expects an
     * operation result, while the get entry sets no method and parses a DataEntityProfileUser.
     */
    private static final DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi().setDataType(ProfileDataType.PROFILE_INFO_SET).setPath(ProfileApiConfig.Paths.PROFILE_INFO).setValueType(DataEntityOperationResult.class).setMethod("POST"),
            new DataConfigApi().setDataType(ProfileDataType.PROFILE_INFO_GET).setPath(ProfileApiConfig.Paths.PROFILE_INFO).setValueType(DataEntityProfileUser.class)
    };

    public static DataConfigItem[] getItems() {
        return items;
    }
}
