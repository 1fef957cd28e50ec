/*
 * Defines two data type keys, for setting and getting profile info, each built by create from one
 * shared prefix.
 */
package ru.quararo.profile.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class ProfileDataType extends DataTypeBase {

    private static final String PREFIX = "ProfileDataType";
    public static final String PROFILE_INFO_SET = create(PREFIX, "profile_info_set");
    public static final String PROFILE_INFO_GET = create(PREFIX, "profile_info_get");
}
