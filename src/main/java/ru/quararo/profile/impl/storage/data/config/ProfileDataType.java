/*
 * Defines the unique string keys that tie loaders and DataProfile requests to their entries in
 * ProfileDataConfig.
 */
package ru.quararo.profile.impl.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class ProfileDataType extends DataTypeBase {
    /**
     * The class simple name serves as a prefix that create combines with each suffix, keeping
     * these keys apart from other modules' types.
     */
    private static final String PREFIX = ProfileDataType.class.getSimpleName();

    public static final String PROFILE_INFO_SET = create(PREFIX, "profile_info_set");
    public static final String PROFILE_INFO_GET = create(PREFIX, "profile_info_get");
    public static final String PROFILE_ACCOUNT_NUMBER = create(PREFIX, "profile_account_number");
}
