/*
 * Turns a network stories info entity into a database entity by copying its tags and its
 * name/value placeholders into new collections. A null input gives null.
 */
package ru.quararo.stories.storage.repository.mappers;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.quararo.stories.storage.entities.DataEntityStoriesNameValue;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;

public class StoriesInfoMapper extends DataSourceMapper<StoriesInfoPersistenceEntity, DataEntityStoriesInfo, LoadDataRequest> {
    @Inject
    public StoriesInfoMapper() {
    }

    @Nullable
    @Override
    public StoriesInfoPersistenceEntity mapNetworkToDb(@Nullable DataEntityStoriesInfo dataEntity) {
        if (dataEntity == null) return null;

        // Missing tags give an empty list rather than null, so the built entity always holds a
        // list.
        List<String> tags = new ArrayList<>();
        if (dataEntity.hasTags()) {
            tags.addAll(dataEntity.getTags());
        }

        HashMap<String, String> placeholders = new HashMap<>();
        if (dataEntity.hasPlaceholders()) {
            // Placeholders are keyed by name, and a repeated name keeps the last value: (a,1)
            // followed by (a,2) gives {a=2}.
            for (DataEntityStoriesNameValue placeholder : dataEntity.getPlaceholders()) {
                placeholders.put(placeholder.getName(), placeholder.getValue());
            }
        }

        // Only the collections are filled here; msisdn and the other base fields are not set.
        return StoriesInfoPersistenceEntity.Builder.aStoriesInfoPersistenceEntity()
                .tags(tags)
                .placeholders(placeholders)
                .build();
    }
}
