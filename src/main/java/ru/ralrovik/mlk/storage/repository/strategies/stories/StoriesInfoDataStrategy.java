/*
 * Supplies the stories-info storage steps to the loading strategy it extends: reading the cached
 * info by msisdn, saving it, and resetting its cache time. Dagger builds it through the @Inject
 * constructor, which passes the DAO, remote service, mapper and settings unchanged to the parent.
 * Cached rows are returned as the interface type without conversion.
 */
package ru.ralrovik.mlk.storage.repository.strategies.stories;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesInfoDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.StoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.stories.StoriesInfoMapper;
import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesInfoRemoteService;

public class StoriesInfoDataStrategy extends LoadDataStrategy<LoadDataRequest, IStoriesInfoPersistenceEntity, DataEntityStoriesInfo,
        StoriesInfoPersistenceEntity, StoriesInfoRemoteService, StoriesInfoDao, StoriesInfoMapper> {

    @Inject
    public StoriesInfoDataStrategy(StoriesInfoDao dao, StoriesInfoRemoteService remoteService, StoriesInfoMapper mapper,
                                   LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected IStoriesInfoPersistenceEntity fetchCache(LoadDataRequest data, StoriesInfoDao dao) {
        // The cache read is keyed by the request's msisdn only.
        return dao.loadInfo(data.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest data, StoriesInfoPersistenceEntity entity, StoriesInfoDao dao) {
        // Unlike the read and the cache-time reset, the request is not used here; the DAO receives
        // only the entity.
        dao.updateInfo(entity);
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest data, StoriesInfoDao dao) {
        // Resets the cache time for the request's msisdn.
        dao.resetCacheTime(data.getMsisdn());
    }

    @Override
    protected IStoriesInfoPersistenceEntity dbToDomain(StoriesInfoPersistenceEntity db) {
        // Returns the same persistence object as its interface type, with no conversion or copy.
        return db;
    }
}
