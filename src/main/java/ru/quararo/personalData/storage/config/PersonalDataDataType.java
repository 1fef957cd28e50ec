/*
 * Request-type keys for the personal data feature. Each key is built by DataTypeBase.create from a
 * shared prefix and a name. DataPersonalData passes these keys to DataApi.requestApi, and
 * PersonalDataDataConfig binds each one to a path and a reply class.
 */
package ru.quararo.personalData.storage.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PersonalDataDataType extends DataTypeBase {

    /**
     * All eight keys share this prefix. The last three names begin with "profile_" instead of
     * "personal_data_".
     */
    private static final String PREFIX = "PersonalDataDataType";

    public static String PERSONAL_DATA_UPDATE = create(PREFIX, "personal_data_update");
    public static String PERSONAL_DATA_CONFIRM = create(PREFIX, "personal_data_confirm");
    public static String PERSONAL_DATA_UPDATE_CHECK = create(PREFIX, "personal_data_update_check");
    public static String PERSONAL_DATA_USER = create(PREFIX, "personal_data_user");
    public static String PERSONAL_DATA_DETAILS = create(PREFIX, "personal_data_details");
    public static String PERSONAL_DATA_LINKS = create(PREFIX, "profile_links");
    public static String PERSONAL_DATA_END_USER_SEARCH_ADDRESS = create(PREFIX, "profile_end_user_search_address");
    public static String PERSONAL_DATA_END_USER_DOCUMENT_TYPES = create(PREFIX, "profile_end_user_document_types");
}
