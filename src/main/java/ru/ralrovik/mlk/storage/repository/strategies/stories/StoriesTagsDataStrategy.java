/*
 * Fits story tags into the common load strategy by supplying its cache hooks, which read,
 * invalidate and store the tags through the DAO. Reading and invalidating are keyed by the
 * request's msisdn. Storing passes only the entity, so the DAO gets no msisdn from the request at
 * that step. Caching is switched on with a fixed true rather than a runtime setting.
 */
package ru.ralrovik.mlk.storage.repository.strategies.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesTagsMapper;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.base.common.LoadDataStrategySettings;

public class StoriesTagsDataStrategy extends LoadDataStrategy<LoadDataRequest, IStoriesTagsPersistenceEntity, DataEntityStoriesTags, StoriesTagsPersistenceEntity, StoriesTagsRemoteService, StoriesTagsDao, StoriesTagsMapper> {

    @Inject
    public StoriesTagsDataStrategy(StoriesTagsDao dao, StoriesTagsRemoteService service, StoriesTagsMapper mapper) {
        // The literal true is set at construction, so no runtime switch affects this strategy's
        // cache setting.
        super(dao, service, mapper, new LoadDataStrategySettings(true));
    }

    @Override
    protected IStoriesTagsPersistenceEntity fetchCache(LoadDataRequest request, StoriesTagsDao storiesTagsDao) {
        return storiesTagsDao.loadTags(request.getMsisdn());
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, StoriesTagsDao storiesTagsDao) {
        // Clearing the cache time for this msisdn keeps the stored tags but removes their
        // freshness.
        storiesTagsDao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, StoriesTagsPersistenceEntity persistence, StoriesTagsDao storiesTagsDao) {
        // The request's msisdn is not passed here. The DAO receives only the mapped entity.
        storiesTagsDao.updateTags(persistence);
    }

    @Override
    protected IStoriesTagsPersistenceEntity dbToDomain(StoriesTagsPersistenceEntity persistence) {
        // The persistence entity already implements the domain interface, so it is returned
        // unchanged and no copy is made.
        return persistence;
    }
}
