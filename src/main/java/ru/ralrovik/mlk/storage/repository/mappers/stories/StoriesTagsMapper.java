/*
 * Converts the network stories-tags data entity into its persistence entity by passing the tags
 * value through the builder, and returns null when the input is null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class StoriesTagsMapper extends DataSourceMapper<StoriesTagsPersistenceEntity, DataEntityStoriesTags, LoadDataRequest> {

    @Inject
    public StoriesTagsMapper() {
    }

    @Override
    public StoriesTagsPersistenceEntity mapNetworkToDb(DataEntityStoriesTags dataEntity) {
        if (dataEntity == null) {
            return null;
        } else {
            // Tags are the only value carried over, so nothing else on the network entity reaches
            // the persistence entity.
            return StoriesTagsPersistenceEntity.Builder.aStoriesTagsPersistenceEntity()
                    .tags(dataEntity.getTags())
                    .build();
        }
    }

}
