/*
 * Reads one subscriber's stored stories tags from the local database, as the fetch step of a
 * FetchCommand. The constructor passes the DAO, cache controller and cache strategy factory to the
 * base class, which exposes the DAO as the dao field used here. This class adds only the lookup
 * keyed by the request's msisdn.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.ralrovik.mlk.storage.repository.db.dao.stories.StoriesTagsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesTagsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.stories.StoriesTagsRequest;

public class StoriesTagsFetchCommand extends FetchCommand<StoriesTagsRequest, IStoriesTagsPersistenceEntity, StoriesTagsDao> {

    @Inject
    public StoriesTagsFetchCommand(StoriesTagsDao dao,
                               CacheController cacheController,
                               CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected IStoriesTagsPersistenceEntity fetch(StoriesTagsRequest request) {
        // Only the msisdn is taken from the request, so other request fields play no part in
        // choosing what is loaded.
        return dao.loadTags(request.getMsisdn());
    }
}
