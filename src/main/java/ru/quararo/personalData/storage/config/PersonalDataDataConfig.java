/*
 * Declares request settings for the personal data feature: one DataConfigItem for each of the
 * eight PersonalDataDataType keys. Each item binds its key to a path from
 * PersonalDataApiConfig.Paths and to a reply class. Three items also set POST. getItems exposes
 * the array, and the DataPersonalData methods depend on these bindings for the reply types they
 * expect.
 */
package ru.quararo.personalData.storage.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.personalData.storage.entities.DataEntityIdentificationPersonalData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentTypes;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserSearchAddress;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataLinks;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateResult;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetails;
import ru.zenbeno.data.config.DataConfigItem;

public class PersonalDataDataConfig {

    /**
     * CONFIRM, UPDATE_CHECK and USER are the only items set to POST. The other five set no method
     * and keep whatever DataConfigApi applies by default. PERSONAL_DATA_UPDATE replies as
     * DataEntityIdentificationPersonalData, matching the return type of
     * DataPersonalData.updatePersonalData. UPDATE_CHECK and USER share
     * DataEntityPersonalDataUpdateResult, matching the listener type of updateCheck and
     * updateUser.
     */
    private static final DataConfigItem[] items = new DataConfigItem[]{
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_UPDATE)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_UPDATE)
                    .setValueType(DataEntityIdentificationPersonalData.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_CONFIRM)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_CONFIRM)
                    .setMethod("POST")
                    .setValueType(DataEntityApiResponse.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_UPDATE_CHECK)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_UPDATE_CHECK)
                    .setMethod("POST")
                    .setValueType(DataEntityPersonalDataUpdateResult.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_USER)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_USER)
                    .setMethod("POST")
                    .setValueType(DataEntityPersonalDataUpdateResult.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_DETAILS)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_DETAILS)
                    .setValueType(DataEntityPersonalDetails.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_LINKS)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_LINKS)
                    .setValueType(DataEntityPersonalDataLinks.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_END_USER_SEARCH_ADDRESS)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_END_USER_SEARCH_ADDRESS)
                    .setValueType(DataEntityPersonalDataEndUserSearchAddress.class),
            new DataConfigApi()
                    .setDataType(PersonalDataDataType.PERSONAL_DATA_END_USER_DOCUMENT_TYPES)
                    .setPath(PersonalDataApiConfig.Paths.PERSONAL_DATA_END_USER_DOCUMENT_TYPES)
                    .setValueType(DataEntityPersonalDataEndUserDocumentTypes.class)
    };

    /**
     * Every call returns the same array object. Its order follows the declaration above.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
