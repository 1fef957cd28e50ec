/*
 * Reads all stored ODR resources and returns them as a FetchResource. run is overridden so that it
 * only calls fetch, which means the cache controller and strategy factory given to the base class
 * are not used on this path.
 */
package ru.ralrovik.mlk.storage.repository.commands.odr;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.storage.repository.cache.CacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.base.FetchCommand;
import ru.quararo.components.storage.repository.common.FetchResource;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;
import ru.ralrovik.mlk.storage.repository.db.entities.odr.IOdrPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.odr.OdrRequest;

public class OdrFetchCommand extends FetchCommand<OdrRequest, List<IOdrPersistenceEntity>, OdrDao> {

    public OdrFetchCommand(OdrDao dao, CacheController cacheController, CacheStrategyFactory cacheStrategyFactory) {
        super(dao, cacheController, cacheStrategyFactory);
    }

    @Override
    protected List<IOdrPersistenceEntity> fetch(OdrRequest request) {
        // The request is ignored and every stored resource is fetched. The DAO result is copied
        // into a new ArrayList, so changes to the returned list do not touch the DAO's collection.
        return new ArrayList<>(dao.fetchOdrResources());
    }

    @Override
    protected FetchResource<List<IOdrPersistenceEntity>> run(OdrRequest request) {
        // The two flags passed to FetchResource are always true and false, whatever the request
        // contains.
        return new FetchResource<>(fetch(request), true, false);
    }
}
