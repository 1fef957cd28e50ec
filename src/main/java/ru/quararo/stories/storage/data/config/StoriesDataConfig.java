/*
 * Registers the stories info request as a single DataConfigItem that ties the STORIES_INFO data
 * type to its path and to DataEntityStoriesInfo as the class the response is read into.
 */
package ru.quararo.stories.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.zenbeno.data.config.DataConfigItem;

public class StoriesDataConfig {

    private static final DataConfigItem[] items = new DataConfigItem[]{
            new DataConfigApi()
                    .setDataType(StoriesDataType.STORIES_INFO)
                    .setPath(StoriesApiConfig.Paths.STORIES_INFO)
                    .setValueType(DataEntityStoriesInfo.class)};

    public static DataConfigItem[] getItems() {
        // Callers get the static array itself, not a copy, so writes into it change the config
        // seen by all callers.
        return items;
    }
}
