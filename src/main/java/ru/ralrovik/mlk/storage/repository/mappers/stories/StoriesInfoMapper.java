/*
 * Converts a stories info data entity into its persistence entity. The tags are copied as they
 * are, and the list of name/value placeholder items becomes a map from name to value.
 */
package ru.ralrovik.mlk.storage.repository.mappers.stories;

import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.stories.storage.entities.DataEntityStoriesNameValue;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesInfoPersistenceEntity;

public class StoriesInfoMapper extends DataSourceMapper<StoriesInfoPersistenceEntity, DataEntityStoriesInfo, LoadDataRequest> {

    @Inject
    public StoriesInfoMapper() {
    }

    @Override
    public StoriesInfoPersistenceEntity mapNetworkToDb(DataEntityStoriesInfo data) {
        // A null input skips all mapping and returns null.
        if (data != null) {
            // The map is created even when there are no placeholders, so the entity always
            // receives a map, which may be empty.
            HashMap<String, String> placeholders = new HashMap<>();

            if (data.hasPlaceholders()) {
                for (DataEntityStoriesNameValue item : data.getPlaceholders()) {
                    // If two items share a name, the later item's value overwrites the earlier
                    // one, and only that last value is stored.
                    placeholders.put(
                            item.getName(),
                            item.getValue());
                }
            }


            return StoriesInfoPersistenceEntity.Builder.aStoriesInfoPersistenceEntity()
                    .tags(data.getTags())
                    .placeholders(placeholders)
                    .build();
        }

        return null;
    }
}
