/*
 * Adapts the shared LoadDataStrategy to stories info by passing the dao, remote service, mapper
 * and settings to the base constructor and supplying the cache steps against StoriesInfoDao. Cache
 * reads and cache-time resets are keyed by the request's msisdn, while stores write the whole
 * persistence entity. The domain type here is the persistence interface itself, so no conversion
 * happens between the database entity and the returned value.
 */
package ru.quararo.stories.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.stories.storage.entities.DataEntityStoriesInfo;
import ru.quararo.stories.storage.repository.db.dao.StoriesInfoDao;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.repository.db.entities.StoriesInfoPersistenceEntity;
import ru.quararo.stories.storage.repository.mappers.StoriesInfoMapper;
import ru.quararo.stories.storage.repository.remote.StoriesInfoRemoteService;

public class StoriesInfoDataStrategy extends LoadDataStrategy<
        LoadDataRequest,
        IStoriesInfoPersistenceEntity,
        DataEntityStoriesInfo,
        StoriesInfoPersistenceEntity,
        StoriesInfoRemoteService,
        StoriesInfoDao,
        StoriesInfoMapper> {

    @Inject
    public StoriesInfoDataStrategy(StoriesInfoDao dao,
                                   StoriesInfoRemoteService remoteService,
                                   StoriesInfoMapper storiesInfoMapper,
                                   LoadDataStrategySettings config) {
        super(dao, remoteService, storiesInfoMapper, config);
    }

    /**
     * Returns the same object unchanged; the database entity already satisfies
     * IStoriesInfoPersistenceEntity, so a mapping step would add nothing.
     */
    @Override
    protected IStoriesInfoPersistenceEntity dbToDomain(StoriesInfoPersistenceEntity dbEntity) {
        return dbEntity;
    }

    @Override
    protected IStoriesInfoPersistenceEntity fetchCache(LoadDataRequest request, StoriesInfoDao dao) {
        return dao.loadInfo(request.getMsisdn());
    }

    /**
     * Delegates to the dao's resetCacheTime for the request's msisdn.
     */
    @Override
    protected void invalidateCacheTime(LoadDataRequest request, StoriesInfoDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, StoriesInfoPersistenceEntity persistenceEntity, StoriesInfoDao dao) {
        dao.updateInfo(persistenceEntity);
    }
}
