/*
 * Registers the request configuration for the two interests data types.
 */
package ru.quararo.interests.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.interests.storage.entities.DataEntityInterests;
import ru.zenbeno.data.config.DataConfigItem;

public class InterestsDataConfig {

    /**
     * Both entries use the same path. The read entry parses into DataEntityInterests, while the
     * save entry uses POST and sets no value type.
     */
    private static final DataConfigItem[] items = {
            new DataConfigApi()
                    .setDataType(InterestsDataType.INTERESTS)
                    .setPath(InterestsApiConfig.Paths.INTERESTS)
                    .setValueType(DataEntityInterests.class),

            new DataConfigApi()
                    .setDataType(InterestsDataType.INTERESTS_SAVE)
                    .setPath(InterestsApiConfig.Paths.INTERESTS_SAVE)
                    .setMethod("POST")
    };

    public static DataConfigItem[] getItems() {
        return items;
    }
}
