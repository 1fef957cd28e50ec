/*
 * Reads stories placeholders under the same API key in two ways: placeholders() forces a fresh
 * load, while placeholdersCached() reads only from the cache.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesPlaceholders;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataStories extends DataAdapter {

    public static DataResult<DataEntityStoriesPlaceholders> placeholders() {
        return Data.requestApi("stories_placeholders")
            .forceUpdate()
            .load();
    }

    public static DataResult<DataEntityStoriesPlaceholders> placeholdersCached() {
        return Data.requestApi("stories_placeholders")
            .loadFromCache();
    }

}
