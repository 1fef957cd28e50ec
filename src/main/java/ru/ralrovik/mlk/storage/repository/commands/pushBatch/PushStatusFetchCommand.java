/*
 * Reads every stored push status from the DAO and wraps the list in a FetchResource. run is
 * overridden to call fetch directly, so both methods return the same kind of freshly built list.
 * The request parameter is accepted but neither method reads it.
 */
package ru.ralrovik.mlk.storage.repository.commands.pushBatch;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRequest;

public class PushStatusFetchCommand extends FetchCommand<PushStatusRequest, List<IPushStatusPersistenceEntity>, PushStatusDao> {

    public PushStatusFetchCommand(PushStatusDao dao,
                                  CacheController cacheController,
                                  CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected List<IPushStatusPersistenceEntity> fetch(PushStatusRequest request) {

        // Wrapping the DAO result in a new ArrayList gives the caller its own list, so adding or
        // removing elements does not alter the list the DAO returned.
        return new ArrayList<>(dao.fetchPushEvents());
    }

    @Override
    protected FetchResource<List<IPushStatusPersistenceEntity>> run(PushStatusRequest request) {
        // run skips whatever the base class would do around fetch and passes the fixed flags true
        // and false to FetchResource; their meaning belongs to FetchResource.
        return new FetchResource<>(fetch(request), true, false);
    }
}
