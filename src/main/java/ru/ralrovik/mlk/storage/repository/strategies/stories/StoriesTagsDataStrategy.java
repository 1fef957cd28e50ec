package ru.ralrovik.mlk.storage.repository.strategies.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesTagsMapper;
import ru.ralrovik.mlk.storage.repository.remote.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategy;

/**
 * Non-observable strategy. The cache is read and written on demand, with no subscribe override.
 */
public class StoriesTagsDataStrategy extends LoadDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity, DataEntityStoriesTags, StoriesTagsRemoteService, StoriesTagsDao, StoriesTagsMapper> {

    @Inject
    public StoriesTagsDataStrategy(StoriesTagsDao dao, StoriesTagsRemoteService service, StoriesTagsMapper mapper) {
        super(dao, service, mapper);
    }

    @Override
    protected IStoriesTagsPersistenceEntity fetchCache(LoadDataRequest request, StoriesTagsDao storiesTagsDao) {
        // Reads and resets are keyed by the request's msisdn.
        return storiesTagsDao.loadTags(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, StoriesTagsDao storiesTagsDao) {
        storiesTagsDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected IStoriesTagsPersistenceEntity storeToCache(DataBoundary<DataEntityStoriesTags, LoadDataRequest> boundary, StoriesTagsDao storiesTagsDao, StoriesTagsMapper storiesTagsMapper) {
        StoriesTagsPersistenceEntity persistence = storiesTagsMapper.mapNetworkToDbWithExpirable(boundary);
        // updateTags receives only the mapped entity, unlike the msisdn-keyed read and reset
        // above.
        storiesTagsDao.updateTags(persistence);
        // Returns the instance just written, so the caller gets the cached object itself.
        return persistence;
    }
}
