/*
 * Writes a stories-tags network response into the local database. The mapper converts the data
 * boundary, which is typed by the response data and the request, into a persistence entity that
 * carries expiry information. The DAO then stores that entity, and the same entity is returned.
 * The constructor hands both the DAO and the mapper to the base class.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.commands.base.StoreNetworkResponseCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesTagsMapper;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRequest;

public class StoriesTagsStoreCommand extends StoreNetworkResponseCommand<DataEntityStoriesTags, StoriesTagsRequest, IStoriesTagsPersistenceEntity, StoriesTagsDao, StoriesTagsMapper> {

    @Inject
    public StoriesTagsStoreCommand(StoriesTagsDao dao, StoriesTagsMapper mapper) {
        super(dao, mapper);
    }

    @Override
    protected IStoriesTagsPersistenceEntity run(DataBoundary<DataEntityStoriesTags, StoriesTagsRequest> dataBoundary) {
        // The boundary is cast to the raw DataBoundary type before mapping, so its type arguments
        // are not checked at compile time for this call.
        StoriesTagsPersistenceEntity model = mapper.mapNetworkToDbWithExpirable((DataBoundary) dataBoundary);

        // Mapping runs before this write, so if the mapper throws, this command writes nothing.
        dao.updateTags(model);

        // The returned object is the same instance the DAO was given.
        return model;
    }
}
